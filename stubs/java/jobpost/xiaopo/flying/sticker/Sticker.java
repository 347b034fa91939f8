package jobpost.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stands in for Sticker of the relocated StickerView library (com.xiaopo.flying:sticker under
 * jobpost.xiaopo.flying.sticker), which no registry serves. A small replacement written from its
 * callers: a drawable-like item with its own Matrix that a {@link StickerView} draws, hit-tests and
 * transforms. The app's build of the library also kept an id, a layer index and the colour-effect
 * values (type, colour, hue) on every sticker; those are plain values here.
 */
public abstract class Sticker {

    private final float[] matrixValues = new float[9];
    private final float[] boundPoints = new float[8];
    private final float[] mappedBounds = new float[8];
    private final RectF trappedRect = new RectF();
    private final Matrix matrix = new Matrix();
    private boolean isFlippedHorizontally;
    private boolean isFlippedVertically;
    private boolean locked;
    private boolean placed;

    private int id;
    private int layerIndex;
    private int type;
    private int color;
    private int hue;

    /** The sticker's transform: callers may change the returned matrix and set it back. */
    public Matrix getMatrix() {
        return matrix;
    }

    public Sticker setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        placed = true;
        return this;
    }

    /** True once a position was given (matrix or position setters); the view then keeps it. */
    public boolean isPlaced() {
        return placed;
    }

    protected void markPlaced() {
        placed = true;
    }

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Sticker setDrawable(Drawable drawable);

    public abstract Drawable getDrawable();

    public abstract Sticker setAlpha(int alpha);

    public abstract int getAlpha();

    public boolean isFlippedHorizontally() {
        return isFlippedHorizontally;
    }

    public Sticker setFlippedHorizontally(boolean flippedHorizontally) {
        isFlippedHorizontally = flippedHorizontally;
        return this;
    }

    public boolean isFlippedVertically() {
        return isFlippedVertically;
    }

    public Sticker setFlippedVertically(boolean flippedVertically) {
        isFlippedVertically = flippedVertically;
        return this;
    }

    /** A locked sticker can still be selected but is not moved, scaled or rotated by touch. */
    public boolean isLocked() {
        return locked;
    }

    public Sticker setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public void setLayerIndex(int layerIndex) {
        this.layerIndex = layerIndex;
    }

    /** Colour effect kind: 1 tint, 2 hue, 3 tint and hue, other values none. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getHue() {
        return hue;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public RectF getBound() {
        return new RectF(0, 0, getWidth(), getHeight());
    }

    public RectF getMappedBound() {
        RectF dst = new RectF();
        matrix.mapRect(dst, getBound());
        return dst;
    }

    /** Corners of the untransformed sticker: left-top, right-top, left-bottom, right-bottom. */
    public float[] getBoundPoints() {
        float w = getWidth();
        float h = getHeight();
        return new float[]{0f, 0f, w, 0f, 0f, h, w, h};
    }

    /** The four corners after the matrix, in the order of {@link #getBoundPoints()}. */
    public float[] getMappedBoundPoints() {
        float[] src = getBoundPoints();
        System.arraycopy(src, 0, boundPoints, 0, 8);
        matrix.mapPoints(mappedBounds, boundPoints);
        return mappedBounds.clone();
    }

    public PointF getCenterPoint() {
        return new PointF(getWidth() / 2f, getHeight() / 2f);
    }

    public PointF getMappedCenterPoint() {
        float[] pts = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(pts);
        return new PointF(pts[0], pts[1]);
    }

    public float getMatrixValue(int index) {
        matrix.getValues(matrixValues);
        return matrixValues[index];
    }

    public float getCurrentScale() {
        float scaleX = getMatrixValue(Matrix.MSCALE_X);
        float skewY = getMatrixValue(Matrix.MSKEW_Y);
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public float getCurrentWidth() {
        return getCurrentScale() * getWidth();
    }

    public float getCurrentHeight() {
        return getCurrentScale() * getHeight();
    }

    /** Rotation of the matrix in degrees, -180..180. */
    public float getCurrentAngle() {
        return (float) Math.toDegrees(-Math.atan2(getMatrixValue(Matrix.MSKEW_X), getMatrixValue(Matrix.MSCALE_X)));
    }

    /** X of the sticker's own origin in the view (the matrix translation). */
    public float getPositionX() {
        return getMatrixValue(Matrix.MTRANS_X);
    }

    /** Y of the sticker's own origin in the view (the matrix translation). */
    public float getPositionY() {
        return getMatrixValue(Matrix.MTRANS_Y);
    }

    /** Whether the view point lies on the (rotated) sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] pt = {x, y};
        inverse.mapPoints(pt);
        trappedRect.set(0, 0, getWidth(), getHeight());
        return trappedRect.contains(pt[0], pt[1]);
    }

    /** Subclasses add the values undo must restore beyond matrix, drawable, alpha and flips. */
    protected Object saveExtraState() {
        return null;
    }

    protected void restoreExtraState(Object state) {
    }

    public void release() {
    }
}
