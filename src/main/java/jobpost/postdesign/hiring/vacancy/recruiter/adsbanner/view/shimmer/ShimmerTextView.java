/*
 * Draws the text through a horizontal gradient whose light middle is swept across the view by an
 * endlessly repeating animator while the view is attached. onSizeChanged builds the gradient one
 * view-width wide, placed just left of the view, and sets it as the paint's shader. The animator
 * writes offset from 0 to 2 and invalidates. onDraw turns offset into a translation of that shader
 * before the text is drawn. The gradient exists only once a positive width has been seen, and the
 * animator only between attach and detach.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.view.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with a band of light that sweeps across its text again and again while it is shown
 * (the "loading" label of the ad banner placeholder).
 */
public class ShimmerTextView extends AppCompatTextView {

    private final Matrix shaderMatrix = new Matrix();
    private LinearGradient gradient;
    private ValueAnimator animator;
    private float offset;

    public ShimmerTextView(Context context) {
        super(context);
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With zero width the gradient would span nothing, so the shader is left as it was until a
        // real size arrives.
        if (w <= 0) {
            return;
        }
        int base = getCurrentTextColor();
        // The highlight keeps the text colour's alpha, so the band is never more opaque than the
        // text around it.
        int light = Color.argb(Color.alpha(base), 255, 255, 255);
        // Spans x from -w to 0, so at offset 0 the band is wholly off the left edge. CLAMP paints
        // the base colour everywhere outside that span.
        gradient = new LinearGradient(-w, 0, 0, 0, new int[]{base, light, base}, new float[]{0f, 0.5f, 1f},
                Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 2f);
        animator.setDuration(1500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradient != null) {
            // Example: width 200 and offset 1 shift the gradient to 0..200, with the light centre
            // at x 100. Offset 2 shifts it to 200..400, fully past the right edge, before the
            // repeat starts again at -200.
            shaderMatrix.setTranslate(offset * getWidth(), 0);
            gradient.setLocalMatrix(shaderMatrix);
        }
        super.onDraw(canvas);
    }
}
