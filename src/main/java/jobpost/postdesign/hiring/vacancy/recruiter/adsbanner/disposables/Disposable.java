package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.disposables;

/**
 * A subscription or resource that can be cancelled once.
 */
public interface Disposable {
    /** Cancels the resource; calling it again has no further effect. */
    void dispose();

    boolean isDisposed();
}
