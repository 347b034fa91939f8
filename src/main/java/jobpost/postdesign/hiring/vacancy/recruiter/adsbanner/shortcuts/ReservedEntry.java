/*
 * Defines a final class with no fields or methods, so instances carry no data.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

public final class ReservedEntry {}
