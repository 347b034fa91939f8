package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

/**
 * Fields are public. Only name has a setter, so other writes go to the fields directly.
 */
public class FontItem {
    @SerializedField
    @SerializedKey("font_file")
    public String font_file;
    /**
     * Plain int, so an unset value reads as 0.
     */
    @SerializedField
    @SerializedKey("is_default")
    public int is_default;
    @SerializedField
    @SerializedKey("name")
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
