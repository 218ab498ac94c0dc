/*
 * Field annotation kept at run time that carries a required name and an optional alternate, which
 * is empty by default.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NamedFieldAlias {
    String name();
    String alternate() default "";
}
