/*
 * A calculator screen that builds an expression string from button tags and evaluates it with
 * exp4j. press appends symbols, del trims the last character, clear empties both views, and ans
 * writes the numeric result. Both views are looked up in onCreate, which must come before any
 * handler.
 */
package com.abc.applications;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

public class Calculator extends AppCompatActivity {
    TextView expressionText,resultText;
    public void press(View view){
        Button b = (Button) view;
        String expression = expressionText.getText().toString();
        String symbol = b.getTag().toString();
        // Cannot be zero inside the guarded branch, because endsWith already needs at least one
        // character.
        int i =expression.length();
        // after an operator or bracket, the same symbol is not appended twice
        if((expression.endsWith(")")) || (expression.endsWith("+")) || (expression.endsWith("-")) || (expression.endsWith("*")) || (expression.endsWith("/")) || (expression.endsWith(".")) || (expression.endsWith("("))  ) {
            // Only an exact repeat is dropped: "5+" then "+" stays "5+", but "5+" then "-" gives
            // "5+-".
            if( ! (symbol.equals(expression.substring(i-1,i)))){
                expressionText.setText(expression + symbol);
            }
            }
        else {
            expressionText.setText(expression + symbol);
        }


    }

    public void ans(View view){
        String expression = expressionText.getText().toString();
        if(! expression.isEmpty()) {
            // Text that exp4j cannot parse or evaluate throws, and the exception is swallowed, so
            // the result view keeps its previous text.
            try {
                Expression ex = new ExpressionBuilder(expression).build();
                double result = ex.evaluate();
                // Double.toString always shows a decimal part, so "2*(3+1)" is shown as 8.0.
                resultText.setText(Double.toString(result));
            } catch (Exception e) {

            }
        }
    }

    public void clear(View view){
        expressionText.setText("");
        resultText.setText("");
    }

    public void del(View view){
        String expression = expressionText.getText().toString();
        if(! expression.isEmpty()) {
            int count = expression.length();
            expression = expression.substring(0,count-1);
            expressionText.setText(expression);
            // The result is cleared because it no longer matches the shortened expression.
            resultText.setText("");
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        resultText=findViewById(R.id.tv2);
        expressionText=findViewById(R.id.tv1);
    }
}
