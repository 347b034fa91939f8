package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.cutout.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The brush of the eraser screen, laid over its image: a circle outline of the brush where it
 * works (above the finger by the chosen offset) while the finger is down; nothing otherwise. It
 * takes no touches, so they reach the image below.
 */
public class BrushView extends View {

    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float radius;

    public BrushView(Context context) {
        this(context, null);
    }

    public BrushView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(Math.max(1f, 1.5f * density));
        outline.setColor(Color.RED);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(Color.argb(60, 255, 0, 0));
    }

    /** Shows the brush of RADIUS px at (X, Y) in this view. */
    public void setBrush(float x, float y, float radius) {
        centerX = x;
        centerY = y;
        this.radius = radius;
        invalidate();
    }

    /** Hides the brush (the finger is up). */
    public void hideBrush() {
        setBrush(0f, 0f, 0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius <= 0f) {
            return;
        }
        canvas.drawCircle(centerX, centerY, radius, fill);
        canvas.drawCircle(centerX, centerY, radius, outline);
    }
}
