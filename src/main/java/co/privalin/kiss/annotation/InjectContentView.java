package co.privalin.kiss.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation should be used to set the content view of an activity.
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InjectContentView {

    /**
     * Get the resource id of the layout file to use.
     * 
     * @return the resource id of the layout file to use
     */
    int value() default 0;

}
