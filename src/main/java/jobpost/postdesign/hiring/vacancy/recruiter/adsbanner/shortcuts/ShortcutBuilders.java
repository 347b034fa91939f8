package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

import android.content.Context;
import android.content.pm.ShortcutInfo;

/** Utility for constructing shortcut builders. */
public final class ShortcutBuilders {

    /**
     * Constructs and returns a ShortcutInfo.Builder for the given shortcut id.
     */
    public static ShortcutInfo.Builder createBuilder(Context context, String shortcutId) {
        // Returns a new builder on each call. ShortcutInfo.Builder needs API level 25 or higher.
        return new ShortcutInfo.Builder(context, shortcutId);
    }
}
