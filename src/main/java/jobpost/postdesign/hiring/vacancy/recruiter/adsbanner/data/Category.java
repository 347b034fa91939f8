package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Background, sticker, shape or text-art category read through the SerializedName names. The
 * pickers also add local entries ("Search", "Gradient") that carry only a name.
 */
public class Category {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
