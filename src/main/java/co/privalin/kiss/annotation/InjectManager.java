package co.privalin.kiss.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation injects a manager by using the name passed to the annotation
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectManager {

    /**
     * Get the manager name.
     *
     * @return manager name
     */
    String value() default "";

}
