/*
 * Static factory that returns a new PlaybackErrorEvent.Builder on each call, so every caller gets
 * its own builder and no state is shared.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.mediametrics;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorEventBuilders {

    /**
     * Creates a new playback-error event builder.
     */
    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
