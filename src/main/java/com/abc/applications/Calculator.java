package com.abc.applications;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * Calculator that builds an expression string from button tags and evaluates it with exp4j.
 */
public class Calculator extends AppCompatActivity {
    TextView tv1,tv2;
    public void press(View view){
        Button b = (Button) view;
        String placeInMath = tv1.getText().toString();
        String number = b.getTag().toString();
        // Length of the current text, used to read its last character when it ends in an operator,
        // bracket or dot.
        int i =placeInMath.length();
        // after an operator or bracket, the same symbol is not appended twice
        if((placeInMath.endsWith(")")) || (placeInMath.endsWith("+")) || (placeInMath.endsWith("-")) || (placeInMath.endsWith("*")) || (placeInMath.endsWith("/")) || (placeInMath.endsWith(".")) || (placeInMath.endsWith("("))  ) {
            if( ! (number.equals(placeInMath.substring(i-1,i)))){
                String add = placeInMath + number;
                tv1.setText(add);
            }
            }
        else {
            String add = placeInMath + number;
            tv1.setText(add);
        }


    }

    /**
     * Input that exp4j cannot parse or evaluate is ignored, and the previous result stays shown.
     */
    public void ans(View view){
        String expression = tv1.getText().toString();
        if(! expression.isEmpty()) {
            try {
                Expression ex = new ExpressionBuilder(expression).build();
                double result = ex.evaluate();
                tv2.setText(Double.toString(result));
            } catch (Exception e) {

            }
        }
    }

    public void clear(View view){
        tv1.setText("");
        tv2.setText("");
    }

    /**
     * Removes one character; nothing happens on empty text, and the old result is cleared since it
     * no longer matches.
     */
    public void del(View view){
        String expression = tv1.getText().toString();
        if(! expression.isEmpty()) {
            int count = expression.length();
            expression = expression.substring(0,count-1);
            tv1.setText(expression);
            tv2.setText("");
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        tv2=findViewById(R.id.tv2);
        tv1=findViewById(R.id.tv1);
    }
}
