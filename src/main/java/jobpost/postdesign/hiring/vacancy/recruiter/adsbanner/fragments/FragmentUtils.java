/*
 * Declares an empty final utility class that has no members.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fragments;

public final class FragmentUtils {
}
