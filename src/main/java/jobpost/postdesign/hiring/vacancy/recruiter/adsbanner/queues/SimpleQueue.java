package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.queues;

/**
 * A minimal queue for the values an emitter has not delivered yet.
 */
public interface SimpleQueue<T> {
    /** Adds a value at the tail; false when the queue has no room. */
    boolean offer(T value);

    /** Removes and returns the head, or null when the queue is empty. */
    T poll() throws Exception;

    boolean isEmpty();

    /** Drops every queued value. */
    void clear();
}
