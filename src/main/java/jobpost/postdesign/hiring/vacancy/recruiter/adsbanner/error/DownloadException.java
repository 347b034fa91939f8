package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.error;

/**
 * A failed file download: the URL could not be fetched or the file could not be written.
 */
public class DownloadException extends Exception {

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
