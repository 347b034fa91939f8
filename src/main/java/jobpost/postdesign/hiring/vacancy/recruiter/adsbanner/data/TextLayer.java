/*
 * Holds one text item's content and layout: position, size, angle, style flags and an optional
 * sticker image. The Gson-annotated fields come from JSON keys of the same name. The fields
 * alignment, color and text carry no annotation and are set only through accessors or by
 * same-package code.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextLayer {
    int alignment;

    @Expose
    @SerializedName("angle")
    private float angle;
    /**
     * Colour is held as a String here, unlike LayerData, which keeps colour as an int.
     */
    String color;

    @Expose
    @SerializedName("height")
    private int height;

    /**
     * Bold, italic and underline are ints rather than booleans, and this class puts no limit on
     * their values.
     */
    @Expose
    @SerializedName("isBold")
    private int isBold;

    @Expose
    @SerializedName("isItalic")
    private int isItalic;

    @Expose
    @SerializedName("isUnderLine")
    private int isUnderLine;

    /**
     * Text size is an int here but a float in TextStyle.
     */
    @Expose
    @SerializedName("size")
    private int size;

    @Expose
    @SerializedName("stickerImage")
    private String stickerImage;
    String text;

    /**
     * Width and height are ints here, whereas LayerData and TextStyle store them as floats.
     */
    @Expose
    @SerializedName("width")
    private int width;

    @Expose
    @SerializedName("xPos")
    private int xPos;

    @Expose
    @SerializedName("yPos")
    private int yPos;

    public int getAlignment() {
        return alignment;
    }

    public float getAngle() {
        return angle;
    }

    public String getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }

    public int getIsBold() {
        return isBold;
    }

    public int getIsItalic() {
        return isItalic;
    }

    public int getIsUnderLine() {
        return isUnderLine;
    }

    public int getSize() {
        return size;
    }

    public String getStickerImage() {
        return stickerImage;
    }

    public String getText() {
        return text;
    }

    public int getWidth() {
        return width;
    }

    public int getxPos() {
        return xPos;
    }

    public int getyPos() {
        return yPos;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    /**
     * Takes an int although the field is a float, so Java widens it and any angle set through this
     * method is a whole number.
     */
    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsBold(int isBold) {
        this.isBold = isBold;
    }

    public void setIsItalic(int isItalic) {
        this.isItalic = isItalic;
    }

    public void setIsUnderLine(int isUnderLine) {
        this.isUnderLine = isUnderLine;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStickerImage(String stickerImage) {
        this.stickerImage = stickerImage;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setxPos(int xPos) {
        this.xPos = xPos;
    }

    public void setyPos(int yPos) {
        this.yPos = yPos;
    }
}
