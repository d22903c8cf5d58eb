/*
 * Annotation for fields and methods, kept at runtime for reflection, holding a primary string plus
 * optional alternates that default to an empty array.
 */
package rosetta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface LocalizedString {
   String value();

   String[] alternate() default {};
}
