package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedField;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotation.SerializedKey;

/**
 * Frame entry read through the SerializedKey names shown.
 */
public class FrameStyle {
    @SerializedField
    @SerializedKey("frameColor")
    private String frameColor;
    @SerializedField
    @SerializedKey("frameImage")
    private String frameImage;
    /**
     * Primitive int, so an unset value reads as 0, not null.
     */
    @SerializedField
    @SerializedKey("is_change")
    private int is_change;

    public String getFrameColor() {
        return this.frameColor;
    }

    public String getFrameImage() {
        return this.frameImage;
    }

    public int getIs_change() {
        return this.is_change;
    }

    public void setFrameColor(String frameColor) {
        this.frameColor = frameColor;
    }

    public void setFrameImage(String frameImage) {
        this.frameImage = frameImage;
    }

    public void setIs_change(int is_change) {
        this.is_change = is_change;
    }

    /**
     * Reports only frameImage. frameColor and is_change are left out of the text.
     */
    @Override
    public String toString() {
        return "ClassPojo [ frameImage = " + this.frameImage + "]";
    }
}
