/*
 * Carries the full styling state of one text element, covering its font, colours, stroke, shadow,
 * background box, arc curve, spacing, transform matrix and placement. Seven fields carry Gson
 * annotations. The rest have no mapping hint and are reached through matching getters and setters.
 * Those accessors only store and return values, except getBgOption, which converts the option to
 * text.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.parser.BgOption;

public class TextStyle {
    private int alignment;

    @Expose
    @SerializedName("arcRadius")
    private int arcRadius;
    /**
     * Package-private, like the other fields without a modifier such as bgHeight, isBold,
     * matrixData and the stroke and shadow values, so same-package code can write them directly
     * and skip the setters.
     */
    int bgColor;
    int bgHeight;
    int bgOpacity;

    /**
     * Shares the BgOption type with LayerData, and getBgOption here also turns it into a String.
     */
    @Expose
    @SerializedName("bg_option")
    private BgOption bgOption;
    int bgWidth;

    /**
     * The arc-flip and lock flags are ints, and nothing in this class restricts their range.
     */
    @Expose
    @SerializedName("isArcFlipped")
    private int isArcFlipped;

    @Expose
    @SerializedName("isLock")
    private int isLock;

    @Expose
    @SerializedName("lineSpacing")
    private int lineSpacing;
    /**
     * Colour is a String while bgColor and shadowColor are ints, so the two kinds of colour value
     * cannot be swapped without conversion.
     */
    private float angle;
    private String color;

    @Expose
    @SerializedName("color_option")
    private int colorOption;
    /**
     * Kept separate from angle, and nothing in this class derives it from angle, arcRadius or
     * isArcFlipped.
     */
    float curveTextAngle;
    private String fontName;
    private String fontPath;
    private float height;
    /**
     * isBold and isItalic are package-private while isUnderLine is private, so only underline is
     * limited to its setter.
     */
    int isBold;
    int isItalic;
    private int isUnderLine;

    @Expose
    @SerializedName("letterSpacing")
    private int letterSpacing;
    float[] matrixData;
    /**
     * Defaults to 0 until set, as does every unset numeric field here.
     */
    private int opacity;
    /**
     * Order is an int here but a String in LayerData, so values cannot move between the two
     * classes without conversion.
     */
    private int order;
    String shaderPath;
    /**
     * Shadow amount and shadow colour are stored independently, and each stays at zero when it is
     * not set.
     */
    float shadow;
    int shadowColor;
    /**
     * Font size is a float while letter and line spacing stay ints.
     */
    private float size;
    String strokeColor;
    float strokeSize;
    int strokeType;
    private String text;
    /**
     * Width and height are floats but xPos and yPos are ints, the same mix that LayerData uses.
     */
    private float width;
    private int xPos;
    private int yPos;

    public int getAlignment() {
        return this.alignment;
    }

    public float getAngle() {
        return this.angle;
    }

    public int getArcRadius() {
        return this.arcRadius;
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public int getBgHeight() {
        return this.bgHeight;
    }

    public int getBgOpacity() {
        return this.bgOpacity;
    }

    /**
     * Returns the BgOption's toString result, or null when the option was never set or was absent
     * from the JSON, so callers receive text, not the object.
     */
    public String getBgOption() {
        if (this.bgOption == null) {
            return null;
        }
        return this.bgOption.toString();
    }

    public int getBgWidth() {
        return this.bgWidth;
    }

    public String getColor() {
        return this.color;
    }

    public int getColorOption() {
        return this.colorOption;
    }

    public float getCurveTextAngle() {
        return this.curveTextAngle;
    }

    public String getFontName() {
        return this.fontName;
    }

    public String getFontPath() {
        return this.fontPath;
    }

    public float getHeight() {
        return this.height;
    }

    public int getIsArcFlipped() {
        return this.isArcFlipped;
    }

    public int getIsBold() {
        return this.isBold;
    }

    public int getIsItalic() {
        return this.isItalic;
    }

    public int getIsLock() {
        return this.isLock;
    }

    public int getIsUnderLine() {
        return this.isUnderLine;
    }

    public int getLetterSpacing() {
        return this.letterSpacing;
    }

    public int getLineSpacing() {
        return this.lineSpacing;
    }

    public float[] getMatrixData() {
        return this.matrixData;
    }

    public int getOpacity() {
        return this.opacity;
    }

    public int getOrder() {
        return this.order;
    }

    public String getShaderPath() {
        return this.shaderPath;
    }

    public float getShadow() {
        return this.shadow;
    }

    public int getShadowColor() {
        return this.shadowColor;
    }

    public float getSize() {
        return this.size;
    }

    public String getStrokeColor() {
        return this.strokeColor;
    }

    public float getStrokeSize() {
        return this.strokeSize;
    }

    public int getStrokeType() {
        return this.strokeType;
    }

    public String getText() {
        return this.text;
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

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setArcRadius(int arcRadius) {
        this.arcRadius = arcRadius;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgHeight(int bgHeight) {
        this.bgHeight = bgHeight;
    }

    public void setBgOpacity(int bgOpacity) {
        this.bgOpacity = bgOpacity;
    }

    /**
     * Accepts the BgOption object, so a String returned by getBgOption cannot be fed back in here.
     */
    public void setBgOption(BgOption bgOption) {
        this.bgOption = bgOption;
    }

    public void setBgWidth(int bgWidth) {
        this.bgWidth = bgWidth;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorOption(int colorOption) {
        this.colorOption = colorOption;
    }

    public void setCurveTextAngle(float curveTextAngle) {
        this.curveTextAngle = curveTextAngle;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setIsArcFlipped(int isArcFlipped) {
        this.isArcFlipped = isArcFlipped;
    }

    public void setIsBold(int isBold) {
        this.isBold = isBold;
    }

    public void setIsItalic(int isItalic) {
        this.isItalic = isItalic;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setIsUnderLine(int isUnderLine) {
        this.isUnderLine = isUnderLine;
    }

    public void setLetterSpacing(int letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * Keeps the passed array reference, so changes the caller makes to that array afterwards also
     * change what getMatrixData returns.
     */
    public void setMatrixData(float[] matrixData) {
        this.matrixData = matrixData;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setShaderPath(String shaderPath) {
        this.shaderPath = shaderPath;
    }

    public void setShadow(float shadow) {
        this.shadow = shadow;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeSize(float strokeSize) {
        this.strokeSize = strokeSize;
    }

    public void setStrokeType(int strokeType) {
        this.strokeType = strokeType;
    }

    public void setText(String text) {
        this.text = text;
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
}
