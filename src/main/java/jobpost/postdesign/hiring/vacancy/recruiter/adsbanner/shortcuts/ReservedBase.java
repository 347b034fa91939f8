/*
 * Declares an empty final class with only the implicit public no-argument constructor.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

public final class ReservedBase {}
