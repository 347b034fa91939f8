/*
 * Reduces a whole Source of T to one result of type R.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.hf;

import androidx.annotation.Keep;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.ke.Public;

@Keep
public interface Converter<T, R> {
    @Public
    R convert(@Public Source<T> upstream);
}
