/*
 * Plays Connect 3 through taps on tagged grid cells and checks whose counter lands where, the win
 * and draw messages, and the reset. Each test opens a fresh game from the menu. Cells are read
 * back by the drawable resource they were filled from.
 */
package com.abc.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;

public class Connect3Test extends ScreenTest {

    private Connect3 game;

    @Before
    public void openGame() throws Exception {
        game = (Connect3) open("Connect 3");
    }

    /**
     * Cells carry string tags 0 to 8 inside the grid; wins on 0,1,2 and on 3,4,5 show that these
     * tags form lines.
     */
    private ImageView cell(int tag) {
        return game.findViewById(R.id.gridLayout).findViewWithTag(Integer.toString(tag));
    }

    private void play(int... cells) {
        for (int tag : cells) cell(tag).performClick();
    }

    /**
     * Uses Robolectric's drawable shadow to read the resource a cell's image came from, which
     * tells yellow from red.
     */
    private int counter(int tag) {
        return shadowOf(cell(tag).getDrawable()).getCreatedFromResId();
    }

    private void assertEnd(String status) {
        assertEquals(status, text(game, R.id.textView));
        assertEquals(View.VISIBLE, game.findViewById(R.id.button2).getVisibility());
    }

    @Test
    public void yellowStartsTurnsAlternateAndAThreeInARowWins() {
        assertEquals(View.INVISIBLE, game.findViewById(R.id.button2).getVisibility());
        // The second tap on cell 0 is ignored and costs no turn: cell 0 stays yellow and red's
        // move goes to 3.
        play(0, 0, 3);
        assertEquals(R.drawable.yellow, counter(0));
        assertEquals(R.drawable.red, counter(3));
        // Yellow 1, red 4, then yellow 2 completes 0,1,2 for yellow.
        play(1, 4, 2);
        assertEnd("Yellow is winner");
        // Taps after a win are ignored, so cell 5 stays empty.
        play(5);
        assertNull(cell(5).getDrawable());

        tap(game, "Play Again");
        for (int tag = 0; tag < 9; tag++) assertNull(cell(tag).getDrawable());
        assertEquals("", text(game, R.id.textView));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.button2).getVisibility());
        // Yellow again moves first, holding 0, 1 and 8 while red completes 3, 4 and 5.
        play(0, 3, 1, 4, 8, 5);
        assertEquals(R.drawable.yellow, counter(0));
        assertEnd("Red is winner");
    }

    @Test
    public void fullBoardWithoutALineIsADraw() {
        // Nine moves alternate yellow on 0,2,3,7,8 and red on 1,4,5,6, which leaves no line for
        // either player.
        play(0, 1, 2, 4, 3, 5, 7, 6, 8);
        assertEnd("MATCH DRAW");
    }
}
