/*
 * Finds the field's view by its InjectView id inside the given root view; an id not present leaves
 * the field null.
 */
package co.privalin.kiss.injectors;

import android.content.Context;
import android.view.View;

import co.privalin.kiss.annotation.InjectView;

import java.lang.reflect.Field;

/**
 * Injects the view of an {@link InjectView} field.
 *
 */
public class ViewInjector extends ContextInjector {

    @Override
    protected Object value(Field field, Context context, View view) {
        return view.findViewById(field.getAnnotation(InjectView.class).value());
    }

}
