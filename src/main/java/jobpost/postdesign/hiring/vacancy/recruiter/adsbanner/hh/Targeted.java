/*
 * Records in allowedTargets which TargetType values an annotation type is meant for, and is itself
 * marked ClassScoped and Targeted.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.hh;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@ClassScoped
@Targeted(allowedTargets = TargetType.ANNOTATION_CLASS)
public @interface Targeted {
    
    /**
     * This element has no default, so every use must list its targets.
     */
    TargetType[] allowedTargets();
}
