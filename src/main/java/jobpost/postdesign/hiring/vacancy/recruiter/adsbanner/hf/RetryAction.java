/*
 * Names four retry decisions that also serve as BiMapper functions over a retry count and an
 * error.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.hf;

import androidx.annotation.Keep;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.oe.BiMapper;

@Keep
public enum RetryAction implements BiMapper<Long, Throwable, RetryAction> {
    STOP,
    ERROR,
    SKIP,
    RETRY;

    /**
     * Ignores both arguments, so each constant always answers with itself.
     */
    @Override
    public RetryAction apply(Long retryCount, Throwable error) {
        return this;
    }
}
