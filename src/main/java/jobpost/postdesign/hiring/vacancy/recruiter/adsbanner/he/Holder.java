/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.he;

public final class Holder {}
