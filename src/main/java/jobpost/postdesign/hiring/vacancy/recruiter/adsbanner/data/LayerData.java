/*
 * Holds the state of one layer: geometry, transform flags, colour values and an optional
 * background option. Only "bg_option", "color_option" and "islock" carry Gson annotations. Every
 * other field is plain state that is written and read through simple accessors, and none of them
 * does any work except getBgOption.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.BgOption;

public class LayerData {
    private float angle;

    @Expose
    @SerializedName("bg_option")
    private BgOption bgOption;
    /**
     * Package-private, like hue, matrixData, strokeSize, type and the flip flags, so other classes
     * in this package can change it without going through the setter.
     */
    int color;

    @Expose
    @SerializedName("color_option")
    private int colorOption;
    private float height;
    int hue;

    @Expose
    @SerializedName("islock")
    private int islock;
    float[] matrixData;
    private int opacity;
    private String order;
    private String stickerImage;
    int strokeSize;
    int type;
    private float width;
    boolean xFlip;
    /**
     * Position is kept as an int while width and height are floats, so a fractional position must
     * be converted before setXPos or setYPos.
     */
    private int xPos;
    boolean yFlip;
    private int yPos;

    public float getAngle() {
        return this.angle;
    }

    /**
     * Returns the BgOption's toString result rather than the object itself, or null when no option
     * is set.
     */
    public String getBgOption() {
        if (this.bgOption != null) {
            return this.bgOption.toString();
        }
        return null;
    }

    public int getColor() {
        return this.color;
    }

    public int getColorOption() {
        return this.colorOption;
    }

    public float getHeight() {
        return this.height;
    }

    public int getHue() {
        return this.hue;
    }

    public int getIslock() {
        return this.islock;
    }

    public float[] getMatrixData() {
        return this.matrixData;
    }

    public int getOpacity() {
        return this.opacity;
    }

    public String getOrder() {
        return this.order;
    }

    public String getStickerImage() {
        return this.stickerImage;
    }

    public int getStrokeSize() {
        return this.strokeSize;
    }

    public int getType() {
        return this.type;
    }

    public float getWidth() {
        return this.width;
    }

    public int getXPos() {
        return this.xPos;
    }

    public int getYPos() {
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

    /**
     * Takes a BgOption while getBgOption hands back a String, so a value read from the getter
     * cannot be passed straight back in here.
     */
    public void setBgOption(BgOption bgOption) {
        this.bgOption = bgOption;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorOption(int colorOption) {
        this.colorOption = colorOption;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public void setIslock(int islock) {
        this.islock = islock;
    }

    /**
     * Stores the caller's array itself, not a copy, so later writes to that array show through
     * getMatrixData.
     */
    public void setMatrixData(float[] matrixData) {
        this.matrixData = matrixData;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setStickerImage(String stickerImage) {
        this.stickerImage = stickerImage;
    }

    public void setStrokeSize(int strokeSize) {
        this.strokeSize = strokeSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setXPos(int xPos) {
        this.xPos = xPos;
    }

    public void setYPos(int yPos) {
        this.yPos = yPos;
    }

    public void setxFlip(boolean xFlip) {
        this.xFlip = xFlip;
    }

    public void setyFlip(boolean yFlip) {
        this.yFlip = yFlip;
    }
}
