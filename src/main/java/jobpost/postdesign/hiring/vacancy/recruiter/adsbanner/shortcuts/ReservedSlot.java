/*
 * Defines a final class with no declared members, fields or behaviour.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

public final class ReservedSlot {}
