/*
 * A guessing game in which the app picks a number from 1 to 20 and answers each typed guess with a
 * hint toast. A right guess picks a new number, so play continues without leaving the screen.
 */
package com.abc.applications;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class GuessNo extends AppCompatActivity {
    int num;

    public void rand(){
        Random random = new Random();
        num = random.nextInt(20)+1;
    }

    public void message(String content){
        Toast.makeText(GuessNo.this, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * The order of checks matters: a guess below the answer, including 0 or a negative, gets "Go
     * Higher"; above 20 gets the range message; equal wins. With answer 7, guess 25 skips the
     * first two checks and gets the range message.
     */
    public void checkHL(int guess,int rightAns){
        if( guess > rightAns && guess<=20){
            message("Go Lower..");
        }
        else if(guess < rightAns){
            message("Go Higher..");
        }
        else if(guess > 20){
            message("Range is 1 to 20 TRY AGAIN!!");
        }
        else{
            message("Right!! Play again..");
            rand();
        }
    }
    public void guess(View view){
        EditText gNum = findViewById(R.id.editText);
        if(gNum.getText().length()==0){
            message("enter any number from 1 to 20");
        }
        else {
            // Letters or very large numbers make parseInt throw; they are out of range.
            try {
                int guess = Integer.parseInt(gNum.getText().toString());
                checkHL(guess,num);
            } catch (NumberFormatException e) {
                message("Range is 1 to 20 TRY AGAIN!!");
            }
            // The field is cleared after every attempt, right or wrong.
            gNum.setText("");
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_no);
        rand();
    }
}
