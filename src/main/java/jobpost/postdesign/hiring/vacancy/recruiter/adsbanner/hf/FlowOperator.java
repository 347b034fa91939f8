/*
 * Maps one Source to another Source, so a stage can change the element type passed downstream.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.hf;

import androidx.annotation.Keep;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.ke.Public;

@Keep
public interface FlowOperator<Upstream, Downstream> {
    @Public
    Source<Downstream> apply(@Public Source<Upstream> upstream);
}
