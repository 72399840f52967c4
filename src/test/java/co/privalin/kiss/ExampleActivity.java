/*
 * Activity used by the tests. It declares one field for each field injector, a method that takes
 * services and a click handler, and runs the injection from onCreate.
 */
package co.privalin.kiss;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import co.privalin.kiss.annotation.*;
import co.privalin.kiss.annotation.event.Click;

/**
 * The example: an activity whose layout, fields and methods kiss injects.
 *
 */
@InjectContentView(android.R.layout.simple_list_item_1)
public class ExampleActivity extends Activity {

    @InjectView(android.R.id.text1)
    TextView text;

    @InjectString(android.R.string.ok)
    String ok;

    @InjectDrawable(android.R.drawable.ic_menu_add)
    Drawable add;

    @InjectManager("audio")
    AudioManager audio;

    @InjectService
    Vibrator vibrator;

    /**
     * Resolved by type, so it holds the same manager as audio, which is found by name.
     */
    @Service
    AudioManager audioByType;

    Object[] services;
    View clicked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate. inject then sets the annotated layout before filling
        // the fields, so text finds text1 in it.
        Kiss.inject(this);
    }

    /**
     * Called once during injection with one system service per parameter type, in parameter order.
     */
    @InjectService
    private void services(Vibrator vibrator, @InjectService AudioManager audio) {
        services = new Object[] {vibrator, audio};
    }

    @Click(android.R.id.text1)
    private void click(View view) {
        clicked = view;
    }

}
