package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service (none here): screen and template views are written to the
 * log.
 */
public class Analytics {

    public static final String TAG = "Analytics";

    public static void logScreen(Context context, String screenName) {
        Log.i(TAG, "screen_view: " + screenName);
    }

    public static void logScreenView(Context context, String screenName) {
        logScreen(context, screenName);
    }

    public static void trackScreen(Context context, String screenName) {
        logScreen(context, screenName);
    }

    public static void logTemplateView(Context context, String templateId) {
        Log.i(TAG, "template_view: " + templateId);
    }
}
