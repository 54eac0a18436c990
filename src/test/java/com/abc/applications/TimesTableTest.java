/*
 * Checks that the times-table list holds ten rows for the number chosen on the seek bar, from its
 * starting value through a change to the bar's minimum.
 */
package com.abc.applications;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Test;

public class TimesTableTest extends ScreenTest {

    /**
     * Asserts that the list has exactly ten rows and that its first and last rows read as given.
     */
    private static void assertTable(Activity tables, String first, String last) {
        ListAdapter rows = ((ListView) tables.findViewById(R.id.list)).getAdapter();
        assertEquals(10, rows.getCount());
        assertEquals(first, rows.getItem(0));
        assertEquals(last, rows.getItem(9));
    }

    @Test
    public void listsTheTableOfTheChosenNumber() throws Exception {
        Activity tables = open("Times Tables");
        // With no change to the bar, the list shows the table of 10.
        assertTable(tables, "10 x 1 = 10", "10 x 10 = 100");
        SeekBar bar = tables.findViewById(R.id.seekBar);
        // Progress 7 gives the 7 table, and progress 0 gives the 1 table, so the chosen number
        // never drops below 1.
        bar.setProgress(7);
        assertTable(tables, "7 x 1 = 7", "7 x 10 = 70");
        bar.setProgress(0);
        assertTable(tables, "1 x 1 = 1", "1 x 10 = 10");
    }
}
