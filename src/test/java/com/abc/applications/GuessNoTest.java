/*
 * Checks the number-guessing screen's hint toasts, input clearing and range check, then checks
 * that each right guess picks a new number from 1 to 20. The test sets the hidden number directly
 * so that the hints are predictable.
 */
package com.abc.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

public class GuessNoTest extends ScreenTest {

    private GuessNo game;

    /**
     * Types a guess, taps Guess, checks that the field is cleared, and returns the latest toast.
     */
    private String guess(String typed) {
        EditText field = game.findViewById(R.id.editText);
        field.setText(typed);
        tap(game, "Guess");
        assertEquals("", field.getText().toString());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void hintsUntilTheRightNumberThenPicksANewOne() throws Exception {
        game = (GuessNo) open("Guess the Number");
        assertEquals("enter any number from 1 to 20", guess(""));
        // Fixes the hidden number at 10 so that 9 is low and 20 is high.
        game.num = 10;
        assertEquals("Go Higher..", guess("9"));
        assertEquals("Go Lower..", guess("20"));
        assertEquals("Range is 1 to 20 TRY AGAIN!!", guess("21"));
        // A value beyond int range still gets the range message instead of failing.
        assertEquals("Range is 1 to 20 TRY AGAIN!!", guess("99999999999"));
        Set<Integer> numbers = new HashSet<>();
        // Thirty right guesses must each leave a new number within 1 to 20, and more than one
        // distinct value across them shows that the pick varies.
        for (int round = 0; round < 30; round++) {
            assertEquals("Right!! Play again..", guess(Integer.toString(game.num)));
            assertTrue(game.num >= 1 && game.num <= 20);
            numbers.add(game.num);
        }
        assertTrue(numbers.size() > 1);
    }
}
