/*
 * Draws the image through a circular clip centred in the view, with a radius of half the view's
 * shorter side.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that shows its image cut to the largest circle that fits the view. */
public class CircleImageView extends AppCompatImageView {

    /**
     * Reused on every draw so onDraw allocates no new path; reset clears the previous circle
     * first.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        clipPath.reset();
        // For a 200×120 view the circle sits at (100, 60) with radius 60, so the image beyond it
        // on the left and right is cut away.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // Restoring to this save count removes the clip after the image is drawn, so drawing that
        // follows on the same canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
