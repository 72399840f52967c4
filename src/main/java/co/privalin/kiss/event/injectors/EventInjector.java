/*
 * Turns an event annotation on a method into a listener on a view. The annotation's id picks the
 * view and the LISTENERS table picks the listener interface. A dynamic proxy forwards each
 * callback to the annotated method, and the view's matching setter installs the proxy. For an
 * activity, the view is searched through its decor view.
 */
package co.privalin.kiss.event.injectors;

import android.app.Activity;
import android.view.View;
import android.widget.*;

import co.privalin.kiss.annotation.event.*;

import java.lang.reflect.*;
import java.util.*;

/**
 * Binds an event method to its view through a proxy over the annotation's listener type.
 *
 */
public class EventInjector implements Injector {

    /**
     * Maps each annotation type to its listener interface; the interface's simple name also names
     * the view's setter.
     */
    private static final Map<Class, Class> LISTENERS = new HashMap<>();

    static {
        LISTENERS.put(Click.class, View.OnClickListener.class);
        LISTENERS.put(LongClick.class, View.OnLongClickListener.class);
        LISTENERS.put(Key.class, View.OnKeyListener.class);
        LISTENERS.put(Touch.class, View.OnTouchListener.class);
        LISTENERS.put(FocusChanged.class, View.OnFocusChangeListener.class);
        LISTENERS.put(ItemClick.class, AdapterView.OnItemClickListener.class);
        LISTENERS.put(ItemLongClick.class, AdapterView.OnItemLongClickListener.class);
        LISTENERS.put(ItemSelected.class, AdapterView.OnItemSelectedListener.class);
        LISTENERS.put(EditorAction.class, TextView.OnEditorActionListener.class);
        LISTENERS.put(CheckedChanged.class, CompoundButton.OnCheckedChangeListener.class);
    }

    @Override
    public void inject(Class annotationType, Method method, Activity activity) {
        inject(annotationType, method, activity, activity.getWindow().getDecorView());
    }

    @Override
    public void inject(Class annotationType, Method method, Object target, View view) {
        Class listener = LISTENERS.get(annotationType);
        try {
            // Every event annotation needs an int value() holding a view id; it is read
            // reflectively because the annotation type is known only at run time.
            int id = (Integer) annotationType.getMethod("value").invoke(method.getAnnotation(annotationType));
            View source = view.findViewById(id);
            method.setAccessible(true);
            Object proxy = Proxy.newProxyInstance(listener.getClassLoader(), new Class[] {listener}, (self, callback, args) -> {
                Object result = null;
                // onNothingSelected never reaches the method, so an ItemSelected handler sees only
                // real selections.
                if (!callback.getName().equals("onNothingSelected")) {
                    // A method with no parameters is called without arguments. Otherwise the
                    // callback's arguments are passed unchanged, so the parameters must match the
                    // callback's, as with onItemClick's (parent, view, position, id).
                    result = method.invoke(target, method.getParameterTypes().length == 0 ? null : args);
                }
                // For callbacks returning boolean, only a method returning true consumes the
                // event; a void method yields null, which becomes false.
                return callback.getReturnType() == boolean.class ? Boolean.TRUE.equals(result) : null;
            });
            // The setter name is built from the listener, so OnItemClickListener gives
            // setOnItemClickListener; getMethod also finds public setters inherited from View.
            source.getClass().getMethod("set" + listener.getSimpleName(), listener).invoke(source, proxy);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

}
