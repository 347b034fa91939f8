/*
 * Holds one placed sticker: its position, size, angle and opacity, a float array, a background
 * option object and several int fields, filled by Gson from the annotated keys. width and xPos are
 * boxed while height and yPos are primitive, so the two pairs behave differently when their keys
 * are missing.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.BgOption;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.BgOptionValue;

public class StickerItem {
    @Expose
    @SerializedName("angle")
    private float angle;
    /**
     * Read as a BgOption object, but getBgOption hands out its toString form as a String, not the
     * object.
     */
    @Expose
    @SerializedName("bg_option")
    private BgOption bgOption;
    @Expose
    @SerializedName("color_option")
    int color_option;
    @Expose
    @SerializedName("height")
    private float height;
    /**
     * hue, type, xFlip and yFlip have no SerializedName. They keep their Java defaults (0, 0,
     * false, false) unless a setter is called.
     */
    int hue;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("stickerImage")
    private String imageStickerImage;
    /**
     * Starts at 100 because the initializer runs in the no-argument constructor that Gson uses, so
     * a reply without "opacity" keeps 100 rather than 0.
     */
    @Expose
    @SerializedName("opacity")
    private int opacity = 100;
    @Expose
    @SerializedName("status")
    private int status;
    int type;
    /**
     * The default is a fresh array of nine zeros; a "values" array from the reply replaces it
     * whole, whatever its length.
     */
    @Expose
    @SerializedName("values")
    private float[] values = new float[9];
    /**
     * width and xPos are boxed Float, so they are null when their keys are missing, unlike height
     * and yPos, which fall back to 0.
     */
    @Expose
    @SerializedName("width")
    private Float width;
    boolean xFlip;
    @Expose
    @SerializedName("xPos")
    private Float xPos;
    boolean yFlip;
    @Expose
    @SerializedName("yPos")
    private float yPos;

    public float getAngle() {
        return this.angle;
    }

    public String getBgOption() {
        // Assigning the BgOption field to a BgOptionValue variable compiles only because BgOption
        // is a BgOptionValue type; the method returns null when no background option was set or
        // read.
        BgOptionValue bgOption2 = this.bgOption;
        if (bgOption2 != null) {
            return bgOption2.toString();
        }
        return null;
    }

    public int getColor_option() {
        return this.color_option;
    }

    public float getHeight() {
        return this.height;
    }

    public int getHue() {
        return this.hue;
    }

    public int getId() {
        return this.id;
    }

    public String getImageStickerImage() {
        return this.imageStickerImage;
    }

    public int getOpacity() {
        return this.opacity;
    }

    public int getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this sticker.
     */
    public float[] getValues() {
        return this.values;
    }

    /**
     * Unboxes width, so it throws NullPointerException if width was never set and never read from
     * JSON.
     */
    public float getWidth() {
        return this.width.floatValue();
    }

    /**
     * Unboxes xPos in the same way as getWidth, with the same null precondition.
     */
    public float getXPos() {
        return this.xPos.floatValue();
    }

    public float getYPos() {
        return this.yPos;
    }

    public boolean isxFlip() {
        return this.xFlip;
    }

    public boolean isyFlip() {
        return this.yFlip;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setBgOption(BgOption bgOption) {
        this.bgOption = bgOption;
    }

    public void setColor_option(int color_option) {
        this.color_option = color_option;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageStickerImage(String imageStickerImage) {
        this.imageStickerImage = imageStickerImage;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the caller's array reference without copying it.
     */
    public void setValues(float[] values) {
        this.values = values;
    }

    public void setWidth(float width) {
        this.width = Float.valueOf(width);
    }

    public void setXPos(float xPos) {
        this.xPos = Float.valueOf(xPos);
    }

    public void setYPos(float yPos) {
        this.yPos = yPos;
    }

    public void setxFlip(boolean xFlip) {
        this.xFlip = xFlip;
    }

    public void setyFlip(boolean yFlip) {
        this.yFlip = yFlip;
    }
}
