/*
 * Checks that each menu button starts its intended screen with a layout inflated, and that
 * NoShapes starts from its own launcher entry.
 */
package com.abc.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends ScreenTest {

    @Test
    public void eachButtonOpensItsScreenWithItsLayout() throws Exception {
        // Pairs each menu button's text with the simple class name of the screen it should start.
        String[][] screens = {{"Currency Converter", "CurrencyApp"}, {"Guess the Number", "GuessNo"},
                {"Connect 3", "Connect3"}, {"Basic Phrases", "BasicPhrases"}, {"Times Tables", "TimesTable"},
                {"Egg Timer", "EggTimer"}, {"Brain Trainer", "BrainTrainer"}, {"Calculator", "Calculator"},
                {"Covid", "Covid"}, {"Maps", "MapsActivity"}};
        for (String[] screen : screens) {
            Activity opened = open(screen[0]);
            assertEquals(screen[1], opened.getClass().getSimpleName());
            // A non-empty content view shows that the screen inflated its layout.
            assertTrue(((ViewGroup) opened.findViewById(android.R.id.content)).getChildCount() > 0);
        }
    }

    @Test
    public void noShapesStartsFromItsOwnLauncherEntry() {
        // Limits the launcher query to this app's package, then keeps the entry whose class name
        // ends in .NoShapes.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo noShapes = null;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            if (info.activityInfo.name.endsWith(".NoShapes")) noShapes = info.activityInfo;
        }
        // noShapes is null when no entry matches, and this line then throws, which fails the test.
        Intent intent = new Intent(launcher).setClassName(noShapes.packageName, noShapes.name);
        Activity started = Robolectric.buildActivity(NoShapes.class, intent).setup().get();
        assertEquals("No Shapes", find(started, "No Shapes").getText().toString());
    }
}
