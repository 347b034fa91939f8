package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

/**
 * One colour of the colour lists (asset rgbcolors.json), kept as the "#RRGGBB" text.
 */
public class ColorItem {
    @SerializedField
    @SerializedKey("rgb")
    private String rgb;

    public String getRgb() {
        return this.rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }
}
