package co.privalin.kiss.event.injectors;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Event method injector.
 *
 */
public interface Injector {
    
    /**
     * Injects an event method.
     *
     * @param annotationType the annotationType
     * @param method the event method
     * @param activity the activity
     */
    void inject(Class annotationType, Method method, Activity activity);

    /**
     * Injects an event method.
     *
     * @param annotationType the annotationType
     * @param method the event method
     * @param target the declaring object
     * @param view the parent view
     */
    void inject(Class annotationType, Method method, Object target, View view);

}
