package co.privalin.kiss.injectors;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Injects the system service of the field's type, for {@code @InjectService} and {@code @Service}.
 *
 */
public class ServiceInjector extends ContextInjector {

    @Override
    protected Object value(Field field, Context context, View view) {
        return context.getSystemService(field.getType());
    }

}
