/*
 * Shared base that gets a field's value from the subclass's value() and writes it reflectively,
 * whether the source is an activity or a view.
 */
package co.privalin.kiss.injectors;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import co.privalin.kiss.Injector;

import java.lang.reflect.Field;

/**
 * Base of the field injectors: sets a field to its value.
 *
 */
public abstract class ContextInjector implements Injector {

    @Override
    public void set(Field field, Object target, Activity activity) {
        // The decor view stands for the activity's view tree, so views are searched across the
        // whole window.
        assign(field, target, value(field, activity, activity.getWindow().getDecorView()));
    }

    @Override
    public void set(Field field, Object target, Object contentView, View view) {
        // Both the context and the search root come from the given view.
        assign(field, target, value(field, view.getContext(), view));
    }

    /**
     * Gets a field's value.
     *
     */
    protected abstract Object value(Field field, Context context, View view);

    private static void assign(Field field, Object target, Object value) {
        try {
            // Lets private fields be set; an access failure is rethrown unchecked.
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

}
