/*
 * Checks that a TrialCountdown writes the time left into a TextView as hours, minutes and seconds,
 * and runs its static callback once, only after the time has run out.
 */
package com.brameza.onecleaner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.timer.TrialCountdown;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TrialCountdownTest {

    @Before
    public void setUp() {
        AppSteps.reset();
    }

    @Test
    public void showsTimeLeftAndCallsBackAtTheEnd() {
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        AtomicInteger ends = new AtomicInteger();
        // The callback is a static field, so it is set before the countdown starts.
        TrialCountdown.callback = ends::incrementAndGet;

        // 3,725,000 ms is 1 h 2 min 5 s, hence the "01:02:05" expected below.
        new TrialCountdown(3_725_000, text).start();
        AppSteps.step(16);
        assertEquals("01:02:05", text.getText().toString());
        AppSteps.step(2_000);
        assertEquals("01:02:03", text.getText().toString());
        assertEquals(0, ends.get());

        // Two hours of main-looper time is well past the roughly 62 minutes set, so the countdown
        // must have finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        assertEquals("00:00:00", text.getText().toString());
        assertEquals(1, ends.get());
    }
}
