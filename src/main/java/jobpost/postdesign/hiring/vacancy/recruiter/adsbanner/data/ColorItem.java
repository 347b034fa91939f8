package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One colour of the colour lists (asset rgbcolors.json), kept as the "#RRGGBB" text.
 */
public class ColorItem {
    @Expose
    @SerializedName("rgb")
    private String rgb;

    public String getRgb() {
        return this.rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }
}
