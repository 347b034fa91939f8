/*
 * Declares an empty final class with no fields or methods.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.placeholder;

public final class FillerB {}
