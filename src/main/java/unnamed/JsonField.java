/*
 * Annotation kept at runtime for fields and methods; value gives a JSON name and alternate gives
 * optional extra names.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value= RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD,ElementType.METHOD})
public @interface JsonField {
    String[] alternate() default {};
    String value();
}
