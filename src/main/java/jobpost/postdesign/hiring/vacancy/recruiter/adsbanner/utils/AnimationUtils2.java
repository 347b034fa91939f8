package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Small view animations of the photo editor panels. End actions (may be null) run when the
 * animation ends.
 */
public class AnimationUtils2 {

    public static final long DURATION = 250L;

    /** Fades the view out and then removes it from the layout. */
    public static void animateView(Activity activity, View view) {
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        }).start();
    }

    /** Slides the list down out of its place. */
    public static void collapseList(RecyclerView list, Runnable endAction) {
        list.animate().translationY(list.getHeight()).setDuration(DURATION).withEndAction(() -> runIfAny(endAction)).start();
    }

    /** Slides the list back into its place. */
    public static void expandList(RecyclerView list, Runnable endAction) {
        list.animate().translationY(0f).setDuration(DURATION).withEndAction(() -> runIfAny(endAction)).start();
    }

    public static void hideWithAnimation(boolean animate, View view, Runnable endAction) {
        if (!animate) {
            view.setVisibility(View.GONE);
            runIfAny(endAction);
            return;
        }
        view.animate().alpha(0f).translationY(view.getHeight() / 4f).setDuration(DURATION).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
            view.setTranslationY(0f);
            runIfAny(endAction);
        }).start();
    }

    public static void showWithAnimation(boolean animate, View view, Runnable endAction) {
        view.setVisibility(View.VISIBLE);
        if (!animate) {
            runIfAny(endAction);
            return;
        }
        view.setAlpha(0f);
        view.setTranslationY(view.getHeight() / 4f);
        view.animate().alpha(1f).translationY(0f).setDuration(DURATION).withEndAction(() -> runIfAny(endAction)).start();
    }

    public static void scrollToPosition(int position, RecyclerView list) {
        list.smoothScrollToPosition(position);
    }

    private static void runIfAny(Runnable action) {
        if (action != null) {
            action.run();
        }
    }
}
