/*
 * Checks that the calculator builds an expression from tagged keys, evaluates it, ignores an extra
 * operator, and handles delete and clear.
 */
package com.abc.applications;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;

public class CalculatorTest extends ScreenTest {

    /**
     * Clicks the view tagged with each character in turn, so "12" presses key 1 and then key 2.
     */
    private static void press(Activity calculator, String keys) {
        for (char key : keys.toCharArray()) {
            calculator.findViewById(android.R.id.content).findViewWithTag(String.valueOf(key)).performClick();
        }
    }

    @Test
    public void evaluatesEditsAndClears() throws Exception {
        Activity calculator = open("Calculator");
        // The doubled plus appears once in tv1, so an operator typed straight after another is
        // dropped.
        press(calculator, "12++3*2");
        assertEquals("12+3*2", text(calculator, R.id.tv1));
        tap(calculator, "=");
        // 12+3*2 gives 18.0: the multiplication is done first and the result is shown as a double.
        assertEquals("18.0", text(calculator, R.id.tv2));
        // With a trailing + the = key still leaves the result at 18.0.
        press(calculator, "+");
        tap(calculator, "=");
        assertEquals("18.0", text(calculator, R.id.tv2));
        // After DEL the expression reads 12+3*2 again and the result line is empty.
        tap(calculator, "DEL");
        assertEquals("12+3*2", text(calculator, R.id.tv1));
        assertEquals("", text(calculator, R.id.tv2));
        tap(calculator, "C");
        assertEquals("", text(calculator, R.id.tv1) + text(calculator, R.id.tv2));
    }
}
