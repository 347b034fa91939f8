/*
 * Two static methods that do nothing when called, each tagged with SinceVersion 1.2.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.mathconst;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.versioning.SinceVersion;

public class CompatibilityKt {

    @SinceVersion(version = "1.2")
    public static void noopA() {}

    @SinceVersion(version = "1.2")
    public static void noopB() {}
}
