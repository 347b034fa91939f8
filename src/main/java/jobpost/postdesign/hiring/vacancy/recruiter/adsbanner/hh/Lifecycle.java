/*
 * Meta-annotation for annotation types that carries one RetentionLevel, which is RUNTIME when no
 * value is given, and is readable through reflection.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.hh;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@Targeted(allowedTargets = TargetType.ANNOTATION_CLASS)
public @interface Lifecycle {
    
    RetentionLevel value() default RetentionLevel.RUNTIME;
}
