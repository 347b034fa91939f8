package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import jobpost.xiaopo.flying.sticker.Sticker;

/**
 * An image layer of the poster editor: draws its drawable (already tinted, hue-shifted or flipped
 * by the editor) into its box with the sticker's matrix and alpha. It also keeps the layer values
 * the editor saves with a design: image path, the untouched original image, colour option and the
 * per-background option, the layer position in the template, angle, scale and flips.
 */
public class DrawableSticker extends Sticker {

    private Drawable drawable;
    private Drawable originalDrawable;
    private final boolean fixedSize;
    private int width;
    private int height;
    private int alpha = 255;

    private float angle;
    private float scale = 1f;
    private int xPos;
    private int yPos;
    private int posX;
    private int posY;
    private float translateX;
    private float translateY;
    private int colorOption;
    private String bgOption;
    private String imagePath;

    /** A sticker as big as the drawable's own size. */
    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        this.fixedSize = false;
    }

    /** A sticker of the given box; the drawable is scaled into it. */
    public DrawableSticker(Drawable drawable, int width, int height) {
        this.drawable = drawable;
        this.fixedSize = true;
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        int save = canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getWidth() {
        if (fixedSize || drawable == null) {
            return width;
        }
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        if (fixedSize || drawable == null) {
            return height;
        }
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    public DrawableSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public DrawableSticker setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    /** Opacity as saved with a design: the same 0..255 value as the alpha. */
    public void setOpacity(int opacity) {
        setAlpha(opacity);
    }

    public int getOpacity() {
        return alpha;
    }

    /** The image before any colour effect, which the colour tools start from. */
    public void setOriginalDrawable(Drawable originalDrawable) {
        this.originalDrawable = originalDrawable;
    }

    public Drawable getOriginalDrawable() {
        return originalDrawable;
    }

    /**
     * Makes {@code source} the sticker the colour tools work on: its current image becomes this
     * sticker's original unless one was kept already (the editor passes the sticker itself).
     */
    public void bindSticker(DrawableSticker source) {
        if (source != null && originalDrawable == null) {
            originalDrawable = source.getDrawable();
        }
    }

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
    public void setXPos(int xPos) {
        getMatrix().postTranslate(xPos - this.xPos, 0f);
        this.xPos = xPos;
        markPlaced();
    }

    public int getXPos() {
        return xPos;
    }

    /** Top of the sticker in the view; the sticker keeps this place when added. */
    public void setYPos(int yPos) {
        getMatrix().postTranslate(0f, yPos - this.yPos);
        this.yPos = yPos;
        markPlaced();
    }

    public int getYPos() {
        return yPos;
    }

    /** Position of the layer in the template, kept for saving (the layer's own view is placed there). */
    public void setPosX(int posX) {
        this.posX = posX;
    }

    public int getPosX() {
        return posX;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public int getPosY() {
        return posY;
    }

    /** Offsets of the image inside its layer, kept for saving. */
    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public float getTranslateX() {
        return translateX;
    }

    public void setTranslateY(float translateY) {
        this.translateY = translateY;
    }

    public float getTranslateY() {
        return translateY;
    }

    public void setXFlip(boolean xFlip) {
        setFlippedHorizontally(xFlip);
    }

    public void setYFlip(boolean yFlip) {
        setFlippedVertically(yFlip);
    }

    public int getColorOption() {
        return colorOption;
    }

    public void setColorOption(int colorOption) {
        this.colorOption = colorOption;
    }

    /** JSON keyed by background option name with this layer's colour or bounds for it. */
    public String getBgOption() {
        return bgOption;
    }

    public void setBgOption(String bgOption) {
        this.bgOption = bgOption;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    protected Object saveExtraState() {
        return new Object[]{getType(), getColor(), getHue(), originalDrawable, imagePath, angle, scale};
    }

    @Override
    protected void restoreExtraState(Object state) {
        if (!(state instanceof Object[])) {
            return;
        }
        Object[] s = (Object[]) state;
        setType((Integer) s[0]);
        setColor((Integer) s[1]);
        setHue((Integer) s[2]);
        originalDrawable = (Drawable) s[3];
        imagePath = (String) s[4];
        angle = (Float) s[5];
        scale = (Float) s[6];
    }
}
