package co.privalin.kiss.injectors;

import android.content.Context;
import android.view.View;

import co.privalin.kiss.annotation.InjectManager;

import java.lang.reflect.Field;

/**
 * Injects the system manager named by an {@link InjectManager} field.
 *
 */
public class ManagerInjector extends ContextInjector {

    @Override
    protected Object value(Field field, Context context, View view) {
        return context.getSystemService(field.getAnnotation(InjectManager.class).value());
    }

}
