/*
 * Declares an empty final class with only its implicit public constructor.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.mediametrics;

public final class MetricsSlot17 {}
