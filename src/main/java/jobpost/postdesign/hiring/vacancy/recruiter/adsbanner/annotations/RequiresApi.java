package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The element may only be used on devices running at least the given API level. Documentation
 * only; callers check Build.VERSION.SDK_INT themselves.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface RequiresApi {
    /** The minimum API level. */
    int value();
}
