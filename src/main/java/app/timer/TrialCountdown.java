/*
 * Counts down in one-second ticks and writes the remaining time into the TextView each tick, then
 * writes zero and calls the shared callback at the end.
 */
package app.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.widget.CallbackDialog;

import java.util.Locale;

/**
 * Shows the time left as HH:MM:SS every second; at the end calls the static callback.
 */
public class TrialCountdown extends CountDownTimer {

    /**
     * Static, so it is shared by every countdown, and whichever one finishes calls the callback
     * that is set at that moment.
     */
    public static CallbackDialog.DialogCallback callback;

    public TextView textView;

    public TrialCountdown(long millis, TextView textView) {
        super(millis, 1000);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up to whole seconds, for example 3,601,500 ms gives 3602 s, shown as 01:00:02.
        long seconds = (millisUntilFinished + 999) / 1000;
        textView.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        textView.setText("00:00:00");
        if (callback != null) {
            callback.onCallback();
        }
    }
}
