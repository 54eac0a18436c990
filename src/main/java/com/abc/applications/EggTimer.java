/*
 * A countdown timer whose length, 0 to 600 seconds, is set with a seek bar and shown as minutes
 * and seconds. startStopTimer toggles between starting a CountDownTimer and resetting everything.
 * When the count ends the alarm sound plays until the button is tapped again. TimerState, alarm,
 * cdtimer and media are shared between the button handler and the timer callbacks.
 */
package com.abc.applications;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;

public class EggTimer extends AppCompatActivity {

    SeekBar setTime;
    TextView viewTimer;
    boolean TimerState=false,alarm=false;
    CountDownTimer cdtimer;
    MediaPlayer media;
    int time;
    Button startstop;

    /**
     * Splits seconds into two-digit minutes and seconds, so 95 gives "01 : 35".
     */
    public String timeConversion(int seconds){
        DecimalFormat f=new DecimalFormat("00");
        int min = seconds/60;
        int sec = seconds%60;
        return(f.format(min)+" : "+f.format(sec));
    }

    /**
     * Uses startstop and cdtimer, which are set only by startStopTimer, so it must not run before
     * a first start.
     */
    public void timerreset(){
        TimerState=false;
        setTime.setEnabled(true);
        setTime.setProgress(30);
        time=30;
        setTimer(time);
        cdtimer.cancel();
        startstop.setText("GO !");
    }

    public void startStopTimer(View view){
        startstop=(Button) view;
        if(!TimerState){
            TimerState=true;
            setTime.setEnabled(false);

            // The added 100 ms makes the first tick show the full time instead of one second less.
            cdtimer= new CountDownTimer((time*1000)+100,1000) {
                @Override
                public void onTick(long l) {
                    startstop.setText("Stop");
                    int seconds= (int) (l/1000);
                    // A zero tick is skipped and onFinish writes 0 instead.
                    if(seconds>0)
                        setTimer(seconds);
                }

                @Override
                public void onFinish() {
                    media=MediaPlayer.create(getApplicationContext(),R.raw.alarm);
                    alarm=true;
                    media.start();
                    setTimer(0);

                }
            }.start();
        }
        else {
            // TimerState stays true after the count ends, so the next tap lands here, stops and
            // releases the alarm, and then resets.
            if(alarm) {
                media.stop();
                media.release();
                timerreset();
                alarm=false;
            }
            else
                timerreset();
        }

    }

    public void setTimer(int seconds){
        viewTimer.setText(timeConversion(seconds));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egg_timer);

        setTime = findViewById(R.id.TimerSeekBar);
        viewTimer =findViewById(R.id.TimerTextView);
        setTime.setMax(600);
        setTime.setProgress(30);
        time = 30;
        setTimer(time);
        setTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Keeps time in step with the bar, so the next start uses the last value chosen.
                setTimer(progress);
                time=progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }


        });

    }
}
