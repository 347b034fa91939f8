package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The element is meant for use only inside the given scope. Documentation only.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface RestrictTo {

    Scope[] value();

    enum Scope {
        /** Only code of the same library (here: the app itself). */
        LIBRARY
    }
}
