package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.mediametrics;

import android.media.metrics.TrackChangeEvent;

/**
 * Stateless holder with only a static factory for track-change event builders.
 */
public final class TrackChangeEventBuilders {

    /**
     * Creates a new track-change event builder for the given track type.
     */
    public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int trackType) {
        // The track type is passed straight through with no check here, so callers should supply
        // one of TrackChangeEvent's TRACK_TYPE_ constants. Every call yields a new builder.
        return new TrackChangeEvent.Builder(trackType);
    }
}
