package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.queuedrain;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.reactive.Observer;

/**
 * State that QueueDrainHelper.drainLoop reads while it empties a queue of T into an Observer of U.
 */
public interface QueueDrain<T, U> {

    boolean cancelled();

    boolean done();

    /** The error that terminated the upstream, or null. */
    Throwable error();

    /** Takes the work-in-progress counter; true for the caller that becomes the drainer. */
    boolean enter();

    /** Adds m to the work-in-progress counter and returns the new value. */
    int leave(int m);

    /** Delivers one queued value to the observer. */
    void accept(Observer<? super U> a, T v);
}
