/*
 * Returns a new AudioTrack.Builder on each call, so callers never share builder state.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.mediametrics;

import android.media.AudioTrack;

public final class AudioTrackBuilders {

    /**
     * Creates a new AudioTrack builder.
     */
    public static AudioTrack.Builder createAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }
}
