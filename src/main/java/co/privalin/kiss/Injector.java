package co.privalin.kiss;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * View injector.
 *
 */
public interface Injector {
    
    /**
     * Injects a view.
     *
     * @param field the view field
     * @param target the declaring object
     * @param activity the activity
     */
    void set(Field field, Object target, Activity activity);

    /**
     * Injects a view.
     *
     * @param field the view field
     * @param target the declaring object
     * @param contentView the content view
     * @param view the parent view
     */
    void set(Field field, Object target, Object contentView, View view);

}
