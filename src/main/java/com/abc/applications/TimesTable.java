/*
 * Shows a times table for a number chosen with a seek bar from 1 to 20. ttlist builds ten rows and
 * replaces the list's adapter on each change.
 */
package com.abc.applications;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class TimesTable extends AppCompatActivity {
    ListView myList;
    /**
     * Builds rows such as "7 x 1 = 7" up to "7 x 10 = 70", then sets a new adapter so the list
     * shows only this table.
     */
    public void ttlist(int num){
        ArrayList<String> arr = new ArrayList<String>();
        for(int i=1;i<=10;i++){
            arr.add(num+" x "+i+" = "+num*i);
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(TimesTable.this, android.R.layout.simple_list_item_1, arr);
        myList.setAdapter(arrayAdapter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_times_table);
        myList=findViewById(R.id.list);
        SeekBar seekBar=findViewById(R.id.seekBar);
        seekBar.setMax(20);
        seekBar.setProgress(10);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The bar can reach 0, which is raised to 1 so a table of zeros never shows.
                if(i < 1){
                    i = 1;
                }
                ttlist(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // setProgress ran before the listener was attached, so the first table is drawn here to
        // match the starting position of 10.
        ttlist(10);

    }
}
