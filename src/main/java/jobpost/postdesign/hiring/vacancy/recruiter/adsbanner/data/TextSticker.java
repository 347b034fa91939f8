/*
 * Holds the editable state of one text sticker in memory: its text, font name and Typeface, size,
 * spacing, alignment, colors, opacities, shadow, blur, an array of floats, and references to a
 * StickerView and a Drawable. It has no Gson annotations, so it is not mapped from reply keys.
 * Every field is package-private and changed through plain setters that apply no checks.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.data;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;

import jobpost.xiaopo.flying.sticker.StickerView;

public class TextSticker {
    /**
     * These ints share one declaration and have no initializer, so each starts at 0; Id is the
     * field behind getId and setId.
     */
    int Id, alpha, bgColor, bgOpacity, blur, color, shadowColor, type_bg;
    String file, fontname, text;
    /**
     * The four flags start false; isColor is written by setISColor and read by isColor.
     */
    boolean isDelete, isNew, isunderLine, isColor;
    int extraHeight, extraWidth;
    float shadowDistance;
    /**
     * stickerView and drawable are object references held as given, not copied, so this object
     * keeps them reachable for as long as it is itself reachable.
     */
    StickerView stickerView;
    Drawable drawable;
    /**
     * matrixarray starts null, unlike StickerItem's values, so getMatrixarray returns null until
     * setMatrixarray is called.
     */
    float[] matrixarray;
    Typeface typeface;
    /**
     * The explicit 0.0 on textsize gives the same value as the default; latterSpacing and
     * linespacing also start at 0.
     */
    float latterSpacing, linespacing, textsize = (float) 0.0;
    /**
     * alignment starts null, so getAlignment returns null until setAlignment is called.
     */
    Layout.Alignment alignment;

    public Layout.Alignment getAlignment() {
        return this.alignment;
    }

    public int getAlpha() {
        return this.alpha;
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public int getBgOpacity() {
        return this.bgOpacity;
    }

    public int getBlur() {
        return this.blur;
    }

    public int getColor() {
        return this.color;
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public int getExtraHeight() {
        return this.extraHeight;
    }

    public int getExtraWidth() {
        return this.extraWidth;
    }

    public String getFile() {
        return this.file;
    }

    public String getFontname() {
        return this.fontname;
    }

    public int getId() {
        return this.Id;
    }

    public float getLatterSpacing() {
        return this.latterSpacing;
    }

    public float getLinespacing() {
        return this.linespacing;
    }

    /**
     * Returns the stored array itself, so writes through it change this object's array.
     */
    public float[] getMatrixarray() {
        return this.matrixarray;
    }

    public int getShadowColor() {
        return this.shadowColor;
    }

    public float getShadowDistance() {
        return this.shadowDistance;
    }

    public StickerView getStickerView() {
        return this.stickerView;
    }

    public String getText() {
        return this.text;
    }

    public float getTextsize() {
        return this.textsize;
    }

    public int getType_bg() {
        return this.type_bg;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public boolean isColor() {
        return this.isColor;
    }

    public boolean isDelete() {
        return this.isDelete;
    }

    public boolean isIsunderLine() {
        return this.isunderLine;
    }

    public boolean isNew() {
        return this.isNew;
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgOpacity(int bgOpacity) {
        this.bgOpacity = bgOpacity;
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setExtraHeight(int extraHeight) {
        this.extraHeight = extraHeight;
    }

    public void setExtraWidth(int extraWidth) {
        this.extraWidth = extraWidth;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFontname(String fontname) {
        this.fontname = fontname;
    }

    public void setISColor(boolean isColor) {
        this.isColor = isColor;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setIsunderLine(boolean isunderLine) {
        this.isunderLine = isunderLine;
    }

    public void setLatterSpacing(float latterSpacing) {
        this.latterSpacing = latterSpacing;
    }

    public void setLinespacing(float linespacing) {
        this.linespacing = linespacing;
    }

    /**
     * Keeps the caller's array rather than a copy, so later changes by the caller show through
     * getMatrixarray.
     */
    public void setMatrixarray(float[] matrixarray) {
        this.matrixarray = matrixarray;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowDistance(float shadowDistance) {
        this.shadowDistance = shadowDistance;
    }

    /**
     * Stores the given view reference as it is; null is accepted and then returned by
     * getStickerView.
     */
    public void setStickerView(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextsize(float textsize) {
        this.textsize = textsize;
    }

    public void setType_bg(int type_bg) {
        this.type_bg = type_bg;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
