/*
 * Declares a type annotation that is kept at runtime, inherited by subclasses of annotated
 * classes, with provide defaulting to true.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface Injectable {
    boolean provide() default true;
}
