package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

/**
 * Background of a poster design (TemplateInfo background_json). Exactly one of colour ("#RRGGBB")
 * or image (path under the image base URL, or a local file) is filled; the other is "".
 */
public class BackgroundInfo {
    @SerializedField
    @SerializedKey("backgroundColor")
    private String backgroundColor;
    @SerializedField
    @SerializedKey("backgroundImage")
    private String backgroundImage;
    /**
     * Blur level of the background image, 0 = none.
     */
    @SerializedField
    @SerializedKey("blur")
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
