/*
 * A three-by-three connect game for two players who tap cells in turn. tiktak places the active
 * player's disc, flips the turn, then checks every winning line and, if none is complete, whether
 * the board is full. The gamestate and activeplayer fields carry the board between taps, and playA
 * clears both them and the grid images to start again.
 */
package com.abc.applications;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.gridlayout.widget.GridLayout;

public class Connect3 extends AppCompatActivity {

    //0-y,1-r,2-none

    int[][] winningpos = {{0,1,2} , {3,4,5} , {6,7,8} , {0,3,6} , {1,4,7} , {2,5,8} , {0,4,8} , {2,4,6}};
    int activeplayer = 0;
    boolean gameActive = true;

    //2 means empty
    int[] gamestate = {2,2,2,2,2,2,2,2,2};

    public void tiktak(View view){
        ImageView img = (ImageView) view;
        TextView status = findViewById(R.id.textView);
        Button resetButton=findViewById(R.id.button2);
        // Each cell's tag must be its board index from 0 to 8.
        int tappedImg = Integer.parseInt(img.getTag().toString());

        if (gamestate[tappedImg] == 2 && gameActive) {
            // The disc is moved above the screen and then animated back down by the same 1500 so
            // it appears to drop into place.
            img.setTranslationY(-1500);
            gamestate[tappedImg] = activeplayer;

            if (activeplayer == 0) {
                img.setImageResource(R.drawable.yellow);
                activeplayer = 1;
            } else {
                img.setImageResource(R.drawable.red);
                activeplayer = 0;
            }
            img.animate().translationYBy(1500).setDuration(300);
            // number of cells still empty
            int emptyCells = 0;
            for (int i = 0; i < gamestate.length; i++) {
                if (gamestate[i] == 2) {
                    emptyCells++;
                }
            }

            for (int[] winpos : winningpos) {
                if (gamestate[winpos[0]] == gamestate[winpos[1]] && gamestate[winpos[0]] == gamestate[winpos[2]] && gamestate[winpos[0]] != 2) {
                    // The turn has already been flipped, so the mover is the opposite of
                    // activeplayer: if activeplayer is now 0, red has just moved and won.
                    String winner;
                    if (activeplayer == 0) winner = "Red";
                    else winner = "Yellow";
                    resetButton.setVisibility(View.VISIBLE);
                    status.setText(winner + " is winner");
                    gameActive = false;
                }
            }
            // Counted after the move, so a last move that completes a line is reported as a win,
            // not a draw, because gameActive is already false.
            if(emptyCells==0 && gameActive) {
                resetButton.setVisibility(View.VISIBLE);
                status.setText("MATCH DRAW");
                gameActive=false;
            }
        }
    }
    public void playA(View view){
        TextView status = findViewById(R.id.textView);
        Button resetButton=findViewById(R.id.button2);
        resetButton.setVisibility(View.INVISIBLE);
        status.setText("");
        GridLayout gridLayout=findViewById(R.id.gridLayout);
        for(int i=0;i<gridLayout.getChildCount();i++){
            // Assumes every child of the grid is an ImageView.
            ImageView cell=(ImageView) gridLayout.getChildAt(i);
            cell.setImageDrawable(null);
        }
        activeplayer=0;
        gameActive= true;
        for(int i=0;i<gamestate.length;i++){
            gamestate[i] = 2;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect3);
    }


}
