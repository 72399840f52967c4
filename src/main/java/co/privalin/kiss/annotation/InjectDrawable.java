package co.privalin.kiss.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation injects a drawable resource.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectDrawable {

    /**
     * Get the drawable resource id.
     *
     * @return resource id
     */
    int value() default 0;

}
