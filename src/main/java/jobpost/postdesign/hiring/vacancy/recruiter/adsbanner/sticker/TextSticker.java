package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jobpost.xiaopo.flying.sticker.Sticker;

/**
 * A text layer of the poster editor. The text is laid out with a StaticLayout (font, colour,
 * size, bold / italic / underline / capitals, letter and line spacing, alignment, shadow) and drawn
 * centred on the sticker's drawable, which is its background: the editor sets it to a transparent
 * box of the text size, or to a coloured bitmap for the highlight ("background colour") and the
 * background box ("bg colour" with its opacity, width and height padding). Sizes are in pixels.
 * The sticker's alpha applies to the whole layer. {@link #refresh()} lays the text out again and
 * must follow a change of text or style before sizes are read.
 */
public class TextSticker extends Sticker {

    private static final int ALIGN_LEFT = 1;
    private static final int ALIGN_CENTER = 2;
    private static final int ALIGN_RIGHT = 3;

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private StaticLayout staticLayout;
    private int textWidth;
    private int textHeight;
    private int alpha = 255;

    private String text = "";
    private Typeface typeface = Typeface.DEFAULT;
    private String fontName;
    /** "default" until a font file is chosen, as the editor marks the default typeface. */
    private String fontPath = "default";
    private int textColor = Color.BLACK;
    private float textSize = 30f;
    private float maxTextSize = 30f;
    private int lineCount;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private int alignmentMode = ALIGN_CENTER;
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean capital;
    private float letterSpacing;
    private float lineSpacing;
    private float lineSpacingMultiplier = 1f;

    private boolean shadowVisible = true;
    private float shadowRadius;
    private int shadowColor = Color.BLACK;
    private int shadowDx;
    private int shadowDy;

    private int backgroundColor;
    private int backgroundAlpha = 255;
    private int paddingWidth = 24;
    private int paddingHeight = 24;
    private int bgColor;
    private int bgOpacity = 255;
    private int bgWidth;
    private int bgHeight;
    private int colorOption;
    private String bgOption;

    private float angle;
    private float scale = 1f;
    private float x;
    private float y;

    public TextSticker(Context context) {
        this(context, null);
    }

    /** @param drawable the background drawn behind the text (may be null or have no size) */
    public TextSticker(Context context, Drawable drawable) {

        this.drawable = drawable;
        refresh();
    }

    // ------------------------------------------------------------------------------- layout

    /** Lays the text out again with the current style. */
    public void refresh() {
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        Typeface base = typeface != null ? typeface : Typeface.DEFAULT;
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        Typeface face = base.getStyle() == style ? base : Typeface.create(base, style);
        textPaint.setTypeface(face);
        textPaint.setFakeBoldText(bold && !face.isBold());
        textPaint.setTextSkewX(italic && !face.isItalic() ? -0.25f : 0f);
        textPaint.setUnderlineText(underline);
        textPaint.setLetterSpacing(letterSpacing);
        if (shadowVisible && shadowRadius > 0f) {
            textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        } else {
            textPaint.clearShadowLayer();
        }
        String shown = shownText();
        float widest = 0f;
        for (String line : shown.split("\n", -1)) {
            widest = Math.max(widest, textPaint.measureText(line));
        }
        int width = Math.max(1, (int) Math.ceil(widest) + 2);
        staticLayout = StaticLayout.Builder.obtain(shown, 0, shown.length(), textPaint, width)
                .setAlignment(alignment)
                .setLineSpacing(0f, lineSpacingMultiplier > 0f ? lineSpacingMultiplier : 1f)
                .setIncludePad(true)
                .build();
        textWidth = width;
        textHeight = Math.max(1, staticLayout.getHeight());
    }

    private String shownText() {
        String t = text != null ? text : "";
        return capital ? t.toUpperCase() : t;
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(getMatrix());
        int w = getWidth();
        int h = getHeight();
        if (alpha < 255) {
            canvas.saveLayerAlpha(0, 0, w, h, alpha);
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        if (staticLayout != null) {
            canvas.translate((w - textWidth) / 2f, (h - textHeight) / 2f);
            staticLayout.draw(canvas);
        }
        canvas.restoreToCount(save);
    }

    /** Width of the background drawable or of the text, whichever is larger: the text is covered. */
    @Override
    public int getWidth() {
        return drawable != null ? Math.max(textWidth, drawable.getIntrinsicWidth()) : textWidth;
    }

    @Override
    public int getHeight() {
        return drawable != null ? Math.max(textHeight, drawable.getIntrinsicHeight()) : textHeight;
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public TextSticker setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    /** The layer's opacity, 0..255 (the same value as the alpha). */
    public int getTextAlpha() {
        return alpha;
    }

    public void setOpacity(int opacity) {
        setAlpha(opacity);
    }

    public int getTextWidth() {
        return textWidth;
    }

    public int getTextHeight() {
        return textHeight;
    }

    public float getContentWidth() {
        return textWidth;
    }

    public float getContentHeight() {
        return textHeight;
    }

    /** The text's lines (split at line breaks). */
    public List<String> getLines() {
        if (text == null || text.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(text.split("\n", -1)));
    }

    // ------------------------------------------------------------------------------- placement

    /** Turns the sticker to {@code angle} degrees around its centre. */
    public void setAngle(float angle) {
        float delta = angle - this.angle;
        this.angle = angle;
        if (delta != 0f) {
            PointF c = getMappedCenterPoint();
            Matrix m = new Matrix(getMatrix());
            m.postRotate(delta, c.x, c.y);
            getMatrix().set(m);
        }
    }

    public float getAngle() {
        return angle;
    }

    /** Scales the sticker to {@code scale} (1 = its own size) around its centre. */
    public void setScale(float scale) {
        if (scale <= 0f) {
            return;
        }
        float ratio = scale / this.scale;
        this.scale = scale;
        if (ratio != 1f) {
            PointF c = getMappedCenterPoint();
            Matrix m = new Matrix(getMatrix());
            m.postScale(ratio, ratio, c.x, c.y);
            getMatrix().set(m);
        }
    }

    public float getScale() {
        return scale;
    }

    /** Left of the sticker in the view; the sticker keeps this place when added. */
    public void setX(float x) {
        getMatrix().postTranslate(x - this.x, 0f);
        this.x = x;
        markPlaced();
    }

    public float getX() {
        return x;
    }

    /** Top of the sticker in the view; the sticker keeps this place when added. */
    public void setY(float y) {
        getMatrix().postTranslate(0f, y - this.y);
        this.y = y;
        markPlaced();
    }

    public float getY() {
        return y;
    }

    // ------------------------------------------------------------------------------- text style

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        if (textSize > 0f) {
            this.textSize = textSize;
        }
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
    }

    /** Number of lines the text was created with (kept for saving). */
    public int getLineCount() {
        return lineCount;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    /** Alignment code: 1 left, 2 centre, 3 right. */
    public int getAlignment() {
        return alignmentMode;
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment != null ? alignment : Layout.Alignment.ALIGN_NORMAL;
        if (this.alignment == Layout.Alignment.ALIGN_CENTER) {
            alignmentMode = ALIGN_CENTER;
        } else if (this.alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            alignmentMode = ALIGN_RIGHT;
        } else {
            alignmentMode = ALIGN_LEFT;
        }
    }

    /** Sets the alignment by code: 1 left, 2 centre, 3 right (other codes: left). */
    public void setAlignmentMode(int mode) {
        if (mode == ALIGN_CENTER) {
            setAlignment(Layout.Alignment.ALIGN_CENTER);
        } else if (mode == ALIGN_RIGHT) {
            setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
        } else {
            setAlignment(Layout.Alignment.ALIGN_NORMAL);
        }
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    /** Shows the text in capitals. */
    public boolean isCapital() {
        return capital;
    }

    public void setCapital(boolean capital) {
        this.capital = capital;
    }

    /** Letter spacing in ems (0 = normal). */
    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    /** The line-spacing control value (0 = normal), from which the multiplier follows. */
    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    /** Sets the control value and its multiplier: 0 gives 1.0, 10 gives 1.5, 20 gives 2.0. */
    public void setLineSpacingProgress(int progress) {
        this.lineSpacing = progress;
        this.lineSpacingMultiplier = (progress + 20) * 5 / 100f;
        refresh();
    }

    // ------------------------------------------------------------------------------- shadow

    public void setShadow(float radius, int color) {
        this.shadowRadius = Math.max(0f, radius);
        this.shadowColor = color;
    }

    public void setShadowVisible(boolean visible) {
        this.shadowVisible = visible;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    // ------------------------------------------------------------------------------- backgrounds

    /** Highlight colour behind the text (0 = none); the editor builds the drawable from it. */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /** Opacity of the highlight, 0..255. */
    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public void setBackgroundAlpha(int backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
    }

    /** Extra width and height of the highlight around the text. */
    public int getPaddingWidth() {
        return paddingWidth;
    }

    public int getPaddingHeight() {
        return paddingHeight;
    }

    /** Colour of the background box (0 = none). */
    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getBgOpacity() {
        return bgOpacity;
    }

    public void setBgOpacity(int bgOpacity) {
        this.bgOpacity = bgOpacity;
    }

    public int getBgWidth() {
        return bgWidth;
    }

    public void setBgWidth(int bgWidth) {
        this.bgWidth = bgWidth;
    }

    public int getBgHeight() {
        return bgHeight;
    }

    public void setBgHeight(int bgHeight) {
        this.bgHeight = bgHeight;
    }

    public int getColorOption() {
        return colorOption;
    }

    public void setColorOption(int colorOption) {
        this.colorOption = colorOption;
    }

    /** JSON keyed by background option name with this text's colour or layer for it. */
    public String getBgOption() {
        return bgOption;
    }

    public void setBgOption(String bgOption) {
        this.bgOption = bgOption;
    }

    /**
     * Makes {@code source} the sticker the text tools work on: its style is taken over when it is
     * another sticker (the editor passes the sticker itself), and the text is laid out afresh.
     */
    public void bindSticker(TextSticker source) {
        if (source != null && source != this) {
            restoreExtraState(source.saveExtraState());
        }
        refresh();
    }

    // ------------------------------------------------------------------------------- undo

    @Override
    protected Object saveExtraState() {
        return new Object[]{text, typeface, fontName, fontPath, textColor, textSize, alignment, bold, italic,
                underline, capital, letterSpacing, lineSpacing, lineSpacingMultiplier, shadowVisible, shadowRadius,
                shadowColor, backgroundColor, backgroundAlpha, bgColor, bgOpacity, bgWidth, bgHeight};
    }

    @Override
    protected void restoreExtraState(Object state) {
        if (!(state instanceof Object[])) {
            return;
        }
        Object[] s = (Object[]) state;
        text = (String) s[0];
        typeface = (Typeface) s[1];
        fontName = (String) s[2];
        fontPath = (String) s[3];
        textColor = (Integer) s[4];
        textSize = (Float) s[5];
        setAlignment((Layout.Alignment) s[6]);
        bold = (Boolean) s[7];
        italic = (Boolean) s[8];
        underline = (Boolean) s[9];
        capital = (Boolean) s[10];
        letterSpacing = (Float) s[11];
        lineSpacing = (Float) s[12];
        lineSpacingMultiplier = (Float) s[13];
        shadowVisible = (Boolean) s[14];
        shadowRadius = (Float) s[15];
        shadowColor = (Integer) s[16];
        backgroundColor = (Integer) s[17];
        backgroundAlpha = (Integer) s[18];
        bgColor = (Integer) s[19];
        bgOpacity = (Integer) s[20];
        bgWidth = (Integer) s[21];
        bgHeight = (Integer) s[22];
        refresh();
    }
}
