package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.mathconst;

/**
 * Base of the constant holder classes; holds no state of its own.
 */
public abstract class BaseConstants {
    protected BaseConstants() {
    }
}
