/*
 * Defines a memberless final class that can be instantiated but holds nothing.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

public final class ReservedMarker {}
