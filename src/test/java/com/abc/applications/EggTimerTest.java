/*
 * Drives the egg timer by setting its seek bar, tapping GO and Stop, and advancing the main
 * looper's clock. It checks the countdown display, the alarm's media player and the reset state.
 * Stop returns the timer to the same reset state whether the alarm is playing or the count is
 * still running.
 */
package com.abc.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

public class EggTimerTest extends ScreenTest {

    private EggTimer timer;
    private SeekBar bar;

    @Before
    public void openTimer() throws Exception {
        // Gives every media source empty info so that Robolectric's MediaPlayer shadow can prepare
        // and play the alarm without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        timer = (EggTimer) open("Egg Timer");
        bar = timer.findViewById(R.id.TimerSeekBar);
    }

    /**
     * Advances the main looper's clock so that the countdown ticks due in that span run.
     */
    private void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The reset state shows 30 seconds, the button back at GO !, and the bar enabled again.
     */
    private void assertReset() {
        assertEquals("00 : 30", text(timer, R.id.TimerTextView));
        assertEquals("GO !", find(timer, "GO").getText().toString());
        assertTrue(bar.isEnabled());
    }

    @Test
    public void countsDownPlaysTheAlarmAndStopResets() {
        assertEquals("00 : 30", text(timer, R.id.TimerTextView));
        // Progress counts in seconds, so 125 displays as 02 : 05.
        bar.setProgress(125);
        assertEquals("02 : 05", text(timer, R.id.TimerTextView));
        bar.setProgress(3);
        tap(timer, "GO");
        // The bar is locked while the countdown runs.
        assertFalse(bar.isEnabled());
        // In a three-second run, one second in the display reads 00 : 02 and the button reads
        // Stop.
        wait(1);
        assertEquals("Stop", find(timer, "Stop").getText().toString());
        assertEquals("00 : 02", text(timer, R.id.TimerTextView));
        // By four seconds the count has ended and the alarm plays.
        wait(3);
        assertEquals("00 : 00", text(timer, R.id.TimerTextView));
        assertTrue(timer.media.isPlaying());
        tap(timer, "Stop");
        assertFalse(timer.media.isPlaying());
        assertReset();
    }

    @Test
    public void stopDuringTheCountdownResetsWithoutAlarm() {
        tap(timer, "GO");
        wait(2);
        tap(timer, "Stop");
        assertReset();
        // Waiting past the original 30 seconds fires no tick after Stop, and media stays null
        // because no alarm was ever created.
        wait(40);
        assertEquals("00 : 30", text(timer, R.id.TimerTextView));
        assertNull(timer.media);
    }
}
