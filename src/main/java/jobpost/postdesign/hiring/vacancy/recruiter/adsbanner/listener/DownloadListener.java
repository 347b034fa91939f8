package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.listener;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.error.DownloadException;

/**
 * Result of one file download, called on the main thread. Listeners override onComplete or
 * onDownloadComplete (the downloader calls onDownloadComplete, which by default goes on to
 * onComplete), and onError.
 */
public interface DownloadListener {

    void onError(DownloadException error);

    default void onComplete() {
    }

    default void onDownloadComplete() {
        onComplete();
    }
}
