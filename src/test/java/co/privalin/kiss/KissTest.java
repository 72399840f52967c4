/*
 * Robolectric tests of both entry points. One runs a full activity through its lifecycle; the
 * other injects this test object from a hand-built layout. The test's own fields and annotated
 * methods are the injection target, and each handler stores its arguments in last. Each check
 * fires one event and compares last with the expected arguments.
 */
package co.privalin.kiss;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import co.privalin.kiss.annotation.*;
import co.privalin.kiss.annotation.event.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KissTest {

    @InjectView(1)
    private TextView text;

    @InjectString(android.R.string.ok)
    private String ok;

    /**
     * Holds the arguments of the most recent handler call; ints and longs arrive boxed, so
     * asList(list, check, 1, 7L) compares equal.
     */
    List<?> last;

    /**
     * Returns true so that the long click counts as consumed.
     */
    @LongClick(1)
    private boolean longClick() {
        last = asList();
        return true;
    }

    /**
     * ItemClick and ItemLongClick both target id 2, the ListView, each through its own listener.
     */
    @ItemClick(2)
    private void itemClick(AdapterView<?> parent, View view, int position, long id) {
        last = asList(parent, view, position, id);
    }

    @ItemLongClick(2)
    private void itemLongClick(AdapterView<?> parent, View view, int position, long id) {
        last = asList(parent, view, position, id, "long");
    }

    @ItemSelected(3)
    private void itemSelected(AdapterView<?> parent, View view, int position, long id) {
        last = asList(parent, view, position, id);
    }

    /**
     * Key, Touch, EditorAction and FocusChanged all target id 4, the EditText, each through its
     * own listener.
     */
    @Key(4)
    private void key(View view, int keyCode, KeyEvent event) {
        last = asList(view, keyCode, event);
    }

    @Touch(4)
    private void touch(View view, MotionEvent event) {
        last = asList(view, event);
    }

    @EditorAction(4)
    private void editorAction(TextView view, int actionId, KeyEvent event) {
        last = asList(view, actionId, event);
    }

    @FocusChanged(4)
    private void focusChanged(View view, boolean hasFocus) {
        last = asList(view, hasFocus);
    }

    @CheckedChanged(5)
    private void checkedChanged(CompoundButton button, boolean isChecked) {
        last = asList(button, isChecked);
    }

    @Test
    public void injectsActivity() {
        // setup runs onCreate, which performs the injection.
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        View text = activity.findViewById(android.R.id.text1);
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        AudioManager audio = activity.getSystemService(AudioManager.class);
        assertNotNull(text);
        assertSame(text, activity.text);
        assertEquals("OK", activity.ok);
        assertNotNull(activity.add);
        assertSame(audio, activity.audio);
        assertSame(vibrator, activity.vibrator);
        assertSame(audio, activity.audioByType);
        assertArrayEquals(new Object[] {vibrator, audio}, activity.services);
        text.performClick();
        assertSame(text, activity.clicked);
    }

    @Test
    public void injectsObjectFromView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        ListView list = new ListView(activity);
        Spinner spinner = new Spinner(activity);
        EditText edit = new EditText(activity);
        CheckBox check = new CheckBox(activity);
        LinearLayout layout = new LinearLayout(activity);
        for (View view : new View[] {text, list, spinner, edit, check}) {
            // Ids follow insertion order (text 1, list 2, spinner 3, edit 4, check 5), matching
            // the ids in the handler annotations.
            view.setId(layout.getChildCount() + 1);
            layout.addView(view);
        }
        // An adapter with two items lets setSelection(1) pick a real row, whose item id is also 1.
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, asList("a", "b")));
        activity.setContentView(layout);
        Kiss.inject(this, layout);
        assertSame(text, this.text);
        assertEquals("OK", ok);
        // The true result comes from longClick, passed back through the proxy.
        assertTrue(text.performLongClick());
        assertEquals(asList(), last);
        list.performItemClick(check, 1, 7L);
        assertEquals(asList(list, check, 1, 7L), last);
        // itemLongClick is void, so the proxy reports false.
        assertFalse(list.getOnItemLongClickListener().onItemLongClick(list, check, 2, 8L));
        assertEquals(asList(list, check, 2, 8L, "long"), last);
        spinner.setSelection(1);
        // The selection callback is posted to the main looper, so the looper is drained before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(spinner, spinner.getSelectedView(), 1, 1L), last);
        // Cleared so that a null value afterwards shows that onNothingSelected did not call
        // itemSelected.
        last = null;
        spinner.getOnItemSelectedListener().onNothingSelected(spinner);
        assertNull(last);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        edit.dispatchKeyEvent(key);
        assertEquals(asList(edit, KeyEvent.KEYCODE_A, key), last);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        edit.dispatchTouchEvent(touch);
        assertEquals(asList(edit, touch), last);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The editor action arrives without a KeyEvent, so the third argument is null.
        assertEquals(asList(edit, EditorInfo.IME_ACTION_DONE, null), last);
        edit.requestFocus();
        assertEquals(asList(edit, true), last);
        check.setChecked(true);
        assertEquals(asList(check, true), last);
    }

}
