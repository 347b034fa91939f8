/*
 * Static factory that returns a new NetworkEvent.Builder on each call, which the caller then
 * configures and builds.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.mediametrics;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilders {

    /**
     * Creates a new network event builder.
     */
    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
