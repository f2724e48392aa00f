/*
 * Runtime-retained marker annotation for types, with no members, so code can detect it by
 * reflection.
 */
package access;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface AccessPolicy {
}
