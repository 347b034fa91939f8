package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

/**
 * Continuation of a screen after an ad step (AdsHelper.showAd / showInterstitial with the screen
 * itself as callback). A screen overrides the one it uses: onCreateRequested (create the poster
 * from the picked image) or onSaveComplete (go on after saving).
 */
public interface PosterCallback {

    default void onCreateRequested() {
    }

    default void onSaveComplete() {
    }
}
