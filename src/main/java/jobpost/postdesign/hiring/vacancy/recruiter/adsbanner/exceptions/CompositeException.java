package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.exceptions;

/**
 * Carries several errors that happened together, e.g. an error and the exception thrown by the
 * consumer that was handling it. The first is the cause; the others are added as suppressed.
 */
public final class CompositeException extends RuntimeException {

    private static final long serialVersionUID = 3026362227162912146L;

    public CompositeException(Throwable... errors) {
        super(errors.length + " exceptions occurred.", errors.length > 0 ? errors[0] : null);
        for (int i = 1; i < errors.length; i++) {
            addSuppressed(errors[i] != null ? errors[i] : new NullPointerException("Throwable was null!"));
        }
    }
}
