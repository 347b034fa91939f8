/*
 * Carries a frame's color string, its image string and an is_change int, and its toString prints
 * only the image.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Frame entry read through the SerializedName names shown.
 */
public class FrameStyle {
    @Expose
    @SerializedName("frameColor")
    private String frameColor;
    @Expose
    @SerializedName("frameImage")
    private String frameImage;
    /**
     * is_change is a primitive int, so a reply without the key leaves it at 0.
     */
    @Expose
    @SerializedName("is_change")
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

    @Override
    public String toString() {
        // Reports frameImage alone, so the color and is_change never appear in output built from
        // toString.
        return "ClassPojo [ frameImage = " + this.frameImage + "]";
    }
}
