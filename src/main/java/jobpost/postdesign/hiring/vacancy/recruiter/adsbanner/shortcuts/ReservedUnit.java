/*
 * Defines a final class without fields or methods, so instances are stateless.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

public final class ReservedUnit {}
