package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

/**
 * Background, sticker, shape or text-art category read through the SerializedKey names. The
 * pickers also add local entries ("Search", "Gradient") that carry only a name.
 */
public class Category {
    @SerializedField
    @SerializedKey("id")
    private String id;
    @SerializedField
    @SerializedKey("name")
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
