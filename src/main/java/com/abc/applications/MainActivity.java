/*
 * The menu screen, whose handlers each open one other screen with an explicit Intent. Each public
 * method takes a View, the signature a layout onClick attribute needs. Names and targets differ in
 * places: celebrity opens Covid and gMaps opens MapsActivity.
 */
package com.abc.applications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    public void currency(View view){
        Intent i=new Intent(MainActivity.this,CurrencyApp.class);
        startActivity(i);
    }
    public void guess(View view){
        Intent i=new Intent(MainActivity.this,GuessNo.class);
        startActivity(i);
    }
    public void connect(View view){
        Intent i=new Intent(MainActivity.this,Connect3.class);
        startActivity(i);
    }
    public void phrase(View view){
        Intent i=new Intent(MainActivity.this,BasicPhrases.class);
        startActivity(i);
    }
    public void table(View view){
        Intent i=new Intent(MainActivity.this,TimesTable.class);
        startActivity(i);
    }
    public void eggT(View view){
        Intent i=new Intent(MainActivity.this,EggTimer.class);
        startActivity(i);
    }
    public void brainT(View view){
        Intent i=new Intent(MainActivity.this,BrainTrainer.class);
        startActivity(i);
    }
    public void calculator(View view){
        Intent i=new Intent(MainActivity.this,Calculator.class);
        startActivity(i);
    }
    public void celebrity(View view){
        Intent i=new Intent(MainActivity.this,Covid.class);
        startActivity(i);
    }

    public void gMaps(View view){
        Intent i=new Intent(MainActivity.this,MapsActivity.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }



}
