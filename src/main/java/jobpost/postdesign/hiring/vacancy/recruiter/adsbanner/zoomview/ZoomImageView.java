/*
 * Shows the drawable through baseMatrix, which fits it centred in the view, followed by
 * zoomMatrix, which holds the user's pinch and pan. Their product is built in drawMatrix and
 * passed to setImageMatrix. Touches go to a scale detector and a gesture detector. A pinch changes
 * zoom within 1..MAX_ZOOM around the fingers' focus, a scroll pans only above 1x, and a double tap
 * resets. fitImage recomputes the base whenever the drawable or the size changes. After each
 * change, applyMatrix corrects the pan so the zoomed image covers the view, or stays centred along
 * an axis where it is smaller.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.zoomview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that fits its image in the centre and lets the user zoom it with two fingers (1x
 * to 4x), move it with one finger while zoomed, and double-tap to fit it again.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    /**
     * Current scale relative to the fitted image, kept in [1, MAX_ZOOM]. It tracks the scale
     * accumulated in zoomMatrix, which applyMatrix resets whenever this is back at 1.
     */
    private float zoom = 1f;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The wanted scale is clamped, and then the factor is recomputed as the step
                // actually applied. Example: zoom 3.5 and a factor of 1.5 give target 4 and factor
                // 4 / 3.5 ≈ 1.14, so zoomMatrix never passes 4x.
                float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
                factor = target / zoom;
                zoom = target;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (zoom > 1f) {
                    // Scroll distances are the old position minus the new one, so they are negated
                    // to move the image along with the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                resetZoom();
                return true;
            }
        });
    }

    /** Back to the fitted image. */
    public void resetZoom() {
        zoom = 1f;
        zoomMatrix.reset();
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        Drawable d = getDrawable();
        // Without a view size or an intrinsic size the rectangle mapping has nothing to fit, so
        // the previous base is kept until a later call.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio. Example: a 1000x500 image in a 500x500 view is scaled by
        // 0.5 to 500x250 and moved 125 px down.
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        // Any zoom made for the old fit is dropped, because its translation was in the old base's
        // coordinates.
        resetZoom();
    }

    private void applyMatrix() {
        Drawable d = getDrawable();
        // At 1x any leftover pan is discarded, so the fitted image shows unchanged.
        if (zoom <= 1f) {
            zoomMatrix.reset();
        } else if (d != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(zoomMatrix);
            // The image's bounds are mapped through base and zoom together to find where it now
            // sits on screen.
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(r);
            float dx = 0f;
            float dy = 0f;
            if (r.width() >= getWidth()) {
                // When the image is at least as wide as the view, any gap at an edge is closed.
                // Example: view 500, image spanning 40..1040, so dx = -40 brings the left edge to
                // 0.
                dx = r.left > 0 ? -r.left : (r.right < getWidth() ? getWidth() - r.right : 0);
            } else {
                // When the image is narrower than the view, it is centred on this axis, whichever
                // way it had been panned.
                dx = (getWidth() - r.width()) / 2f - r.left;
            }
            if (r.height() >= getHeight()) {
                dy = r.top > 0 ? -r.top : (r.bottom < getHeight() ? getHeight() - r.bottom : 0);
            } else {
                dy = (getHeight() - r.height()) / 2f - r.top;
            }
            zoomMatrix.postTranslate(dx, dy);
        }
        // drawMatrix is rebuilt after the correction, so the matrix shown includes the adjusted
        // pan.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, the parent is told not to intercept, so a scrolling container does not
        // take over one-finger pans.
        if (zoom > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Once a drawable exists every event is consumed, so both detectors see each gesture from
        // down to up.
        return true;
    }
}
