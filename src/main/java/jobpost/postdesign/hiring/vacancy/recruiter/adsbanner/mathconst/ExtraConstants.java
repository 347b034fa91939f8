/*
 * Adds double constants for pi and Euler's number to a subclass of BaseConstants.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.mathconst;

public final class ExtraConstants extends BaseConstants {
    public static final double PI = 3.141592653589793;
    public static final double E = 2.718281828459045;
}
