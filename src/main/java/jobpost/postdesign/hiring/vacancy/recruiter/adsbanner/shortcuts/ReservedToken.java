/*
 * Declares an empty final class that other classes cannot extend.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

public final class ReservedToken {}
