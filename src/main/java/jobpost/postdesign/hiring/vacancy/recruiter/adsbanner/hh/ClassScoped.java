/*
 * Marks other annotation types and has no members; it is kept at runtime, so reflection can find
 * it on them.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.hh;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
@Targeted(allowedTargets = TargetType.ANNOTATION_CLASS)
public @interface ClassScoped {}
