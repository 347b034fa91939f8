package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.introspection;

/**
 * Lets a lambda-based observer tell whether the subscriber supplied its own error consumer.
 */
public interface LambdaConsumerIntrospection {

    /** True when a real error consumer was given instead of the shared missing-handler one. */
    boolean hasCustomOnError();
}
