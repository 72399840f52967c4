/*
 * Supplies the string resource whose id is held by the field's InjectString annotation, resolved
 * through the injection context's resources.
 */
package co.privalin.kiss.injectors;

import android.content.Context;
import android.view.View;

import co.privalin.kiss.annotation.InjectString;

import java.lang.reflect.Field;

/**
 * Injects the string of an {@link InjectString} field.
 *
 */
public class StringInjector extends ContextInjector {

    @Override
    protected Object value(Field field, Context context, View view) {
        return context.getString(field.getAnnotation(InjectString.class).value());
    }

}
