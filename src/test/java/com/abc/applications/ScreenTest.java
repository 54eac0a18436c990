package com.abc.applications;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Base of the screen tests: opens a screen from the menu as a user does and taps views by their word.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /**
     * Taps the menu button whose text holds word and starts the activity that tap asked for; fails
     * if it asked for none.
     */
    static Activity open(String word) throws Exception {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(menu, word);
        return start(shadowOf(menu).getNextStartedActivity());
    }

    /** Starts the activity that intent names, as Android does. */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first view below the action bar whose text holds word. */
    static TextView find(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        // Matches text containing word, ignoring case, so "GO" finds "GO !"; throws if nothing
        // matches.
        activity.findViewById(android.R.id.content).findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    static void tap(Activity activity, String word) {
        find(activity, word).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
