/*
 * Converts a dollar amount typed into a text field into rupees at a fixed rate of 75.49 and shows
 * the result as a short toast. Each tap reads the field again, so the screen keeps no state
 * between conversions.
 */
package com.abc.applications;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class CurrencyApp extends AppCompatActivity {
    public void convert(View view){
        EditText money=findViewById(R.id.editText);
        String usd=money.getText().toString();
        double rate=75.49;
        // An empty or non-numeric field makes parseDouble throw, so the user is asked for an amount;
        // 2 dollars gives 150.98.
        double rup;
        try {
            rup= Double.parseDouble(usd)*rate;
        } catch (NumberFormatException e) {
            Toast.makeText(CurrencyApp.this, "Enter an amount in dollars", Toast.LENGTH_SHORT).show();
            return;
        }
        // The amount is echoed as typed, while the rupee value is rounded to two decimals.
        String toastInput = usd + " $ = " + String.format("%.2f",rup)+" RUPEES ";
        Toast.makeText(CurrencyApp.this, toastInput, Toast.LENGTH_SHORT).show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_app);
    }
}
