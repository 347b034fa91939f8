package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.internalfunctions;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.functions.Consumer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.plugins.RxJavaPlugins;

/**
 * Shared function instances.
 */
public final class Functions {

    /**
     * Used when a subscriber gives no error consumer: the error has nowhere to go, so it goes to
     * the global handler. Observers compare against this instance to tell whether a real error
     * consumer was supplied.
     */
    public static final Consumer<Throwable> ON_ERROR_MISSING = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable error) {
            RxJavaPlugins.onError(error);
        }
    };

    private Functions() {
    }
}
