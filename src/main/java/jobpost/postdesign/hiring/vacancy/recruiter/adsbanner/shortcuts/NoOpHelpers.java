package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

/** Helper class which provides a no-op method. */
public final class NoOpHelpers {
    /** Does nothing. */
    public static void performNoOp() {}
}
