/*
 * Provides one static method with an empty body, so calling it has no effect.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.mediametrics;

public final class NoOpHolder {

    public static void doNothing() {}
}
