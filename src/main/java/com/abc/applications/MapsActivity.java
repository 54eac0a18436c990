/*
 * Shows the maps screen; on creation it only inflates activity_maps as its content, with no other
 * logic.
 */
package com.abc.applications;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MapsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
    }
}
