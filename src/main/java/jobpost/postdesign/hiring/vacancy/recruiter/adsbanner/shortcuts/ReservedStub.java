/*
 * Declares an empty, non-extendable class whose instances have no state.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.shortcuts;

public final class ReservedStub {}
