/*
 * Declares an empty final class whose only member is the default constructor.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

public final class ReservedPlaceholder {}
