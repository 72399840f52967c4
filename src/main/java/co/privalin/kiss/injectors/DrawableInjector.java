/*
 * Supplies the drawable whose resource id is held by the field's InjectDrawable annotation, loaded
 * through the injection context.
 */
package co.privalin.kiss.injectors;

import android.content.Context;
import android.view.View;

import co.privalin.kiss.annotation.InjectDrawable;

import java.lang.reflect.Field;

/**
 * Injects the drawable of an {@link InjectDrawable} field.
 *
 */
public class DrawableInjector extends ContextInjector {

    @Override
    protected Object value(Field field, Context context, View view) {
        return context.getDrawable(field.getAnnotation(InjectDrawable.class).value());
    }

}
