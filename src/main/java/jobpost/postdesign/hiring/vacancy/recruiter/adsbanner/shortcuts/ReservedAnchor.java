/*
 * Declares an empty final class that holds no state and cannot be subclassed.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

public final class ReservedAnchor {}
