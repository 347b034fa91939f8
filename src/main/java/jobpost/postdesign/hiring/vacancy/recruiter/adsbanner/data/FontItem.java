/*
 * Describes one font entry with its file, its name and an is_default flag held as an int.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FontItem {
    @Expose
    @SerializedName("font_file")
    public String font_file;
    /**
     * is_default is a primitive int, so a reply without the key leaves it at 0 and it is never
     * null.
     */
    @Expose
    @SerializedName("is_default")
    public int is_default;
    @Expose
    @SerializedName("name")
    public String name;

    public String getFont_file() {
        return this.font_file;
    }

    public int getIs_default() {
        return this.is_default;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
