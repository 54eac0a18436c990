/*
 * Checks the dollar-to-rupee conversion toast for a whole amount, a fractional amount and an empty
 * field.
 */
package com.abc.applications;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CurrencyAppTest extends ScreenTest {

    @Test
    public void convertsDollarsToRupees() throws Exception {
        Activity currency = open("Currency Converter");
        EditText dollars = currency.findViewById(R.id.editText);
        dollars.setText("2");
        tap(currency, "Convert");
        // 2 dollars give 150.98, a rate of 75.49 rupees per dollar shown to two decimal places.
        assertEquals("2 $ = 150.98 RUPEES ", ShadowToast.getTextOfLatestToast());
        dollars.setText("10.5");
        tap(currency, "Convert");
        // 10.5 × 75.49 = 792.645, which is shown as 792.65.
        assertEquals("10.5 $ = 792.65 RUPEES ", ShadowToast.getTextOfLatestToast());
        // An empty field produces a prompt toast instead of a conversion.
        dollars.setText("");
        tap(currency, "Convert");
        assertEquals("Enter an amount in dollars", ShadowToast.getTextOfLatestToast());
    }
}
