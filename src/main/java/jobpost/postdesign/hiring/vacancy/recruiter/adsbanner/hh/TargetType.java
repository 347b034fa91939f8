package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.hh;

/**
 * The kinds of element an annotation may be placed on, as listed in Targeted.allowedTargets.
 */
public enum TargetType {
    /** An annotation type declaration. */
    ANNOTATION_CLASS
}
