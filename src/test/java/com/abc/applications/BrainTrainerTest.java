/*
 * Plays one Brain Trainer round, opened from the menu under Robolectric, and checks visibility,
 * scoring and the countdown. rightOption parses the question text and finds the button that holds
 * the sum, and wrongOption picks another button. The test taps these buttons while it advances the
 * main looper's clock so that the countdown runs. The order of steps matters: the looper is idled
 * before the timer is read, and an answer given after time runs out must not count.
 */
package com.abc.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

public class BrainTrainerTest extends ScreenTest {

    private static final int[] OPTIONS = {R.id.option10, R.id.option11, R.id.option20, R.id.option21};
    private static final int[] SHOWN_BY_GO = {R.id.counterTextView, R.id.QuesTextView, R.id.scoreTextView,
            R.id.resultTextView, R.id.option10, R.id.option11, R.id.option20, R.id.option21};

    private BrainTrainer game;

    /** The option button that holds the sum of the question shown, checking the four options. */
    private Button rightOption() {
        // A question such as "3 + 4" splits on the spaced plus sign, and its two parsed terms give
        // the sum 7, which is matched against each option's text.
        String[] terms = text(game, R.id.QuesTextView).split(" \\+ ");
        int sum = Integer.parseInt(terms[0]) + Integer.parseInt(terms[1]);
        Set<String> values = new HashSet<>();
        Button right = null;
        for (int id : OPTIONS) {
            Button option = game.findViewById(id);
            values.add(option.getText().toString());
            if (option.getText().toString().equals(Integer.toString(sum))) right = option;
        }
        // Fails unless the four options show distinct values, so at most one of them can equal the
        // sum.
        assertEquals(4, values.size());
        return right;
    }

    private Button wrongOption() {
        Button right = rightOption();
        // Takes the first option unless it is the right one, in which case it takes the second;
        // because the values are distinct, either choice differs from the sum.
        return game.findViewById(OPTIONS[right == game.findViewById(OPTIONS[0]) ? 1 : 0]);
    }

    private int visibility(int id) {
        return game.findViewById(id).getVisibility();
    }

    @Test
    public void roundOfThirtySecondsCountsRightAndWrongAnswers() throws Exception {
        game = (BrainTrainer) open("Brain Trainer");
        // All game views and the restart button start hidden until GO is tapped.
        for (int id : SHOWN_BY_GO) assertEquals(View.INVISIBLE, visibility(id));
        assertEquals(View.INVISIBLE, visibility(R.id.restartButton));
        tap(game, "GO");
        for (int id : SHOWN_BY_GO) assertEquals(View.VISIBLE, visibility(id));
        assertEquals(View.INVISIBLE, visibility(R.id.goButton));
        assertEquals("0/0", text(game, R.id.scoreTextView));
        // Runs the pending main-looper work so that the countdown's first tick shows 30s.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30s", text(game, R.id.counterTextView));

        rightOption().performClick();
        assertEquals("COTRRECT :)", text(game, R.id.resultTextView));
        // The score reads correct answers over answers given, so one right out of one gives 1/1.
        assertEquals("1/1", text(game, R.id.scoreTextView));
        wrongOption().performClick();
        assertEquals("WRONG :(", text(game, R.id.resultTextView));
        assertEquals("1/2", text(game, R.id.scoreTextView));

        // Advancing 31 seconds lets the 30-second countdown finish, after which the result shows
        // the final score and the restart button appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("0s", text(game, R.id.counterTextView));
        assertEquals("score: 1/2", text(game, R.id.resultTextView));
        assertEquals(View.VISIBLE, visibility(R.id.restartButton));
        // An answer given after time is up leaves the score at 1/2.
        rightOption().performClick();
        assertEquals("1/2", text(game, R.id.scoreTextView));

        tap(game, "Play Again");
        assertEquals("0/0", text(game, R.id.scoreTextView));
        assertEquals(View.INVISIBLE, visibility(R.id.restartButton));
        // Two seconds into the new round the counter has moved off 0s, which shows that the timer
        // restarted and answers count again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals("0s", text(game, R.id.counterTextView));
        rightOption().performClick();
        assertEquals("1/1", text(game, R.id.scoreTextView));
    }
}
