/*
 * Declares an empty final class, so no other class may extend it.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

public final class ReservedHolder {}
