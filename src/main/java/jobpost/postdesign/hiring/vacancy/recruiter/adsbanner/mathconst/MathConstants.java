/*
 * Holds double constants derived from machine epsilon and ln 2, computed once when the class
 * initializes; each root or reciprocal is built from the constant declared above it.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.mathconst;

import org.jetbrains.annotations.NotNull;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.experimental.ExperimentalMarker;

public final class MathConstants {
    @NotNull
    public static final MathConstants INSTANCE = new MathConstants();

    @ExperimentalMarker
    public static final double LN2 = Math.log(2.0);
    @ExperimentalMarker
    public static final double EPSILON = Math.ulp(1.0);
    @ExperimentalMarker
    public static final double SQRT_EPSILON = Math.sqrt(EPSILON);
    @ExperimentalMarker
    public static final double FOURTH_ROOT_EPSILON = Math.sqrt(SQRT_EPSILON);
    @ExperimentalMarker
    public static final double INV_SQRT_EPSILON = 1 / SQRT_EPSILON;
    @ExperimentalMarker
    public static final double INV_FOURTH_ROOT_EPSILON = 1 / FOURTH_ROOT_EPSILON;
}
