package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.plugins;

import android.util.Log;

/**
 * Global handler for errors that can no longer be delivered to an observer (it is terminated,
 * disposed, or its own error consumer failed).
 */
public final class RxJavaPlugins {

    private static final String TAG = "RxJavaPlugins";

    private RxJavaPlugins() {
    }

    /**
     * Logs the error and hands it to the current thread's uncaught-exception handler, as an
     * undeliverable error is a bug that must not pass silently.
     */
    public static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        Log.e(TAG, "Undeliverable error", error);
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
