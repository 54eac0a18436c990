/*
 * An addition quiz screen in which tapping start finds and shows the views, starts a 30-second
 * countdown and puts up a sum with four answer buttons. generateQ records the slot of the correct
 * sum in ansLocation, and answer compares the tapped button's tag with it, raising score and
 * totalQuestions only while gameState is true. When the countdown ends it clears gameState, shows
 * the final score and reveals the restart button, whose reset handler zeroes the counters and
 * starts a new round. Every view field except startbtn is set only once start has run, so the
 * other handlers rely on start having come first.
 */
package com.abc.applications;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class BrainTrainer extends AppCompatActivity {

    /**
     * ansLocation is the index, 0 to 3, of the option holding the right sum; it matches b00, b01,
     * b10 and b11 in that order.
     */
    int score=0,totalQuestions=0,ansLocation;
    TextView timerText,QuesText,scoreText,resultText;
    Button b00,b01,b10,b11,startbtn,restart;
    /**
     * Stays true from the start of a round until the countdown finishes, and answer ignores taps
     * while it is false.
     */
    boolean gameState=true;
    CountDownTimer cdtimer;
    public void initialise(){
        timerText=findViewById(R.id.counterTextView);
        QuesText=findViewById(R.id.QuesTextView);
        resultText=findViewById(R.id.resultTextView);
        b00=findViewById(R.id.option10);
        b01=findViewById(R.id.option11);
        b10=findViewById(R.id.option20);
        b11=findViewById(R.id.option21);
        restart=findViewById(R.id.restartButton);
        scoreText.setVisibility(View.VISIBLE);
        resultText.setVisibility(View.VISIBLE);
        timerText.setVisibility(View.VISIBLE);
        QuesText.setVisibility(View.VISIBLE);
        b10.setVisibility(View.VISIBLE);
        b11.setVisibility(View.VISIBLE);
        b00.setVisibility(View.VISIBLE);
        b01.setVisibility(View.VISIBLE);
        startbtn.setVisibility(View.INVISIBLE);
        scoreText.setText(score+"/"+totalQuestions);
    }

    public void scoreUpdate()
    {

    }
    public int random(int n){
        Random random=new Random();
        return random.nextInt(n);
    }

    /**
     * Linear scan that reports whether ques already appears among the four option values.
     */
    public boolean check(int[] opts,int ques){
        boolean flag=false;
        for (int i:opts) {
           if (i == ques) {
               flag = true;
               break;
           }
        }
        return flag;
    }

    /**
     * num1 and num2 are each 0 to 9, so the sum is 0 to 18, while the wrong options are drawn from
     * 0 to 20.
     */
    public void generateQ() {
        int num1 = random(10);
        int num2 = random(10);
        int ans = num1 + num2;
        int[] opts={0,0,0,0};
        // the right answer goes to a random slot, the others get distinct wrong values
        int ansNo = random(opts.length);
        for (int i = 0; i < opts.length; i++) {
            int ranNo = random(21);
            if (i == ansNo) {
                opts[i] = ans;
                ansLocation = i;
                continue;
            } else {
                // Unfilled slots still hold 0, so check treats 0 as taken and 0 only appears when
                // it is the answer; for example, with answer 7, wrong values of 7 or a value
                // already placed are redrawn.
                while (ranNo == ans || check(opts,ranNo)) {
                    ranNo = random(21);
                }
                opts[i] = ranNo;
            }
        }
        b00.setText(Integer.toString(opts[0]));
        b01.setText(Integer.toString(opts[1]));
        b10.setText(Integer.toString(opts[2]));
        b11.setText(Integer.toString(opts[3]));
        QuesText.setText(num1 + " + " + num2);
    }

    /**
     * ans is the tapped button's tag, so each button's tag must equal its slot index in opts.
     */
    public boolean ansCheck(int ans){
        if (ans == ansLocation) return true;
        else return false;
    }


    public void reset(View view){
        gameState=true;score=0;totalQuestions=0;resultText.setText("");
        scoreText.setText(score+"/"+totalQuestions);
        // Hidden again here and shown only by onFinish when a round ends.
        restart.setVisibility(View.INVISIBLE);
        timer();
        generateQ();
    }

    /**
     * The tag is parsed as an int, so a button without a numeric tag throws here.
     */
    public void answer(View view){
        String choosenTag= ((Button) view).getTag().toString();
        boolean result= ansCheck(Integer.parseInt(choosenTag));
        if(result && gameState){
            generateQ();
            score+=1;
            totalQuestions+=1;
            scoreText.setText(score+"/"+totalQuestions);
            resultText.setText("COTRRECT :)");
        }else if(!result && gameState){
            generateQ();
            totalQuestions+=1;scoreText.setText(score+"/"+totalQuestions);
            resultText.setText("WRONG :(");
        }
    }

    public void timer()
    {

        // The extra 100 ms makes the first tick report 30100 ms, which integer division turns into
        // 30, so the display starts at 30s instead of 29s.
        cdtimer=new CountDownTimer(30100,1000) {
            @Override
            public void onTick(long l) {
                int seconds= (int) (l/1000);
                timerText.setText(Integer.toString(seconds)+"s");
            }

            @Override
            public void onFinish() {
                // The last tick can come before the display reaches zero, so 0s is written here
                // explicitly.
                timerText.setText("0s");
                gameState=false;

                resultText.setText("score: " + score + "/" + totalQuestions);
                restart.setVisibility(View.VISIBLE);
            }
        }.start();
    }
    /**
     * Finding scoreText here has to happen before initialise, which reads it.
     */
    public void start(View view){
        scoreText=findViewById(R.id.scoreTextView);
        // initialise must run before generateQ, which writes to the option buttons that initialise
        // looks up.
        initialise();
        timer();
        generateQ();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brain_trainer);
        // Only the start button is looked up here; the rest wait for start.
        startbtn=findViewById(R.id.goButton);
    }
}
