/*
 * Defines a final class with no members beyond the implicit constructor.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

public final class ReservedTag {}
