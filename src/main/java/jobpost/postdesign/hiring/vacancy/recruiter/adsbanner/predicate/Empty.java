/*
 * Declares a final class with no members, so its instances carry no state.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.predicate;

public final class Empty {}
