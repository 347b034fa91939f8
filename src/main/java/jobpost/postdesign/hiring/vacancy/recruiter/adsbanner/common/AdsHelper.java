package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the ad network (no ads here): ads are never shown, so every "after the ad" step
 * runs at once, rewarded ads report that no reward was earned, and banner slots are hidden.
 */
public class AdsHelper {

    public static final String TAG = "AdsHelper";

    /** Told whether the user earned the reward of a rewarded ad. */
    public interface RewardCallback {
        void onReward(boolean rewarded);
    }

    public static void showAd(Activity activity, Runnable afterAd) {
        afterAd.run();
    }

    /** The activity goes on in its onCreateRequested. */
    public static void showAd(Activity activity, PosterCallback callback) {
        callback.onCreateRequested();
    }

    public static void runWithAd(Activity activity, Runnable afterAd) {
        afterAd.run();
    }

    public static void runAfterAd(Activity activity, Runnable afterAd) {
        afterAd.run();
    }

    public static void showInterstitial(Activity activity, Runnable afterAd) {
        afterAd.run();
    }

    /** The activity goes on in its onSaveComplete. */
    public static void showInterstitial(Activity activity, PosterCallback callback) {
        callback.onSaveComplete();
    }

    public static void showRewardedAd(Activity activity, RewardCallback callback) {
        Log.i(TAG, "no rewarded ad available");
        callback.onReward(false);
    }

    public static void loadBanner(Activity activity, View adContainer, View loadingView) {
        hide(adContainer);
        hide(loadingView);
    }

    public static void loadNativeBanner(Activity activity, View adContainer, View templateView, View bannerContainer) {
        hide(adContainer);
        hide(templateView);
        hide(bannerContainer);
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
