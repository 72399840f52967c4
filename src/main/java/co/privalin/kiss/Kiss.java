/*
 * Walks the declared fields and methods of a target and hands each annotation to a matching
 * helper. Field annotations are looked up in a table of injectors. Methods marked for services are
 * called with one system service per parameter type. Method annotations from the event package go
 * to a shared event injector. The activity entry sets the layout first, because view lookups
 * search the activity's decor view. The view entry uses the given view and its context.
 */
package co.privalin.kiss;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import co.privalin.kiss.annotation.*;
import co.privalin.kiss.annotation.event.Click;
import co.privalin.kiss.event.injectors.EventInjector;
import co.privalin.kiss.injectors.*;

import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.util.*;

/**
 * Injects the annotated fields and methods of an activity, or of any object that holds views.
 *
 */
public final class Kiss {

    /**
     * Maps each field annotation type to its injector; any field annotation missing from this map
     * is skipped.
     */
    private static final Map<Class<?>, Injector> INJECTORS = new HashMap<>();

    private static final EventInjector EVENTS = new EventInjector();

    static {
        INJECTORS.put(InjectView.class, new ViewInjector());
        INJECTORS.put(InjectString.class, new StringInjector());
        INJECTORS.put(InjectDrawable.class, new DrawableInjector());
        INJECTORS.put(InjectManager.class, new ManagerInjector());
        INJECTORS.put(InjectService.class, new ServiceInjector());
        // @Service shares the injector of @InjectService, so both set a field to the system
        // service of its declared type.
        INJECTORS.put(Service.class, INJECTORS.get(InjectService.class));
    }

    /**
     * Sets the content view of an activity, then injects its fields and methods.
     *
     * @param activity the activity
     */
    public static void inject(Activity activity) {
        InjectContentView contentView = activity.getClass().getAnnotation(InjectContentView.class);
        if (contentView != null) {
            // This runs before field injection because view fields are looked up in the window,
            // which holds no views until a layout is set.
            activity.setContentView(contentView.value());
        }
        inject(activity, activity, null);
    }

    /**
     * Injects the fields and methods of an object from a view.
     *
     * @param target the object
     * @param view the view that holds its views
     */
    public static void inject(Object target, View view) {
        inject(target, null, view);
    }

    private static void inject(Object target, Activity activity, View view) {
        // System services for methods come from the activity, or otherwise from the view's
        // context.
        Context context = activity != null ? activity : view.getContext();
        // Only the target class's own declared fields and methods are visited; inherited ones are
        // not.
        for (Field field : target.getClass().getDeclaredFields()) {
            for (Annotation annotation : field.getAnnotations()) {
                Injector injector = INJECTORS.get(annotation.annotationType());
                // An activity passes only itself; a plain object passes the root view, with the
                // target in the content-view slot.
                if (injector != null && activity != null) {
                    injector.set(field, target, activity);
                } else if (injector != null) {
                    injector.set(field, target, target, view);
                }
            }
        }
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(InjectService.class) || method.isAnnotationPresent(Service.class)) {
                try {
                    method.setAccessible(true);
                    // Each parameter type is resolved with getSystemService(Class), so
                    // services(Vibrator, AudioManager) receives the vibrator and then the audio
                    // manager. A failing reflective call surfaces as a RuntimeException.
                    method.invoke(target, Arrays.stream(method.getParameterTypes()).map(context::getSystemService).toArray());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            for (Annotation annotation : method.getAnnotations()) {
                Class<?> type = annotation.annotationType();
                // Any annotation declared in the same package as Click counts as an event
                // annotation, so one method can carry several listeners.
                if (type.getPackage() == Click.class.getPackage() && activity != null) {
                    EVENTS.inject(type, method, activity);
                } else if (type.getPackage() == Click.class.getPackage()) {
                    EVENTS.inject(type, method, target, view);
                }
            }
        }
    }

}
