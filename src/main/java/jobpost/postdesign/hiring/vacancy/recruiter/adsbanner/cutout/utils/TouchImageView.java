package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.cutout.utils;

import android.content.Context;
import android.util.AttributeSet;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.zoomview.ZoomImageView;

/**
 * The image of the cut-out (eraser) screen: an image the user can zoom with two fingers, move while
 * zoomed and double-tap to fit again (the behaviour of {@link ZoomImageView}).
 */
public class TouchImageView extends ZoomImageView {

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
