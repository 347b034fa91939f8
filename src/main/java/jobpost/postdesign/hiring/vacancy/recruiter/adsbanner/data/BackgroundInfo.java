package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Background of a poster design (TemplateInfo background_json). Exactly one of colour ("#RRGGBB")
 * or image (path under the image base URL, or a local file) is filled; the other is "".
 */
public class BackgroundInfo {
    @Expose
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @Expose
    @SerializedName("backgroundImage")
    private String backgroundImage;
    /**
     * Blur level of the background image, 0 = none.
     */
    @Expose
    @SerializedName("blur")
    private int blur;

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getBackgroundImage() {
        return this.backgroundImage;
    }

    public int getBlur() {
        return this.blur;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }
}
