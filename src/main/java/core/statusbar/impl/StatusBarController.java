/*
 * Lets an activity's content draw behind a transparent status bar (apply) and hides the system
 * bars (hideBar). Instances come from with() and hold only the activity. Both methods read the
 * decor view's current flags and OR new ones in, so earlier flags are kept and calls can be
 * repeated or combined.
 */
package core.statusbar.impl;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays an activity's content under a transparent status bar, and hides the system bars.
 */
public class StatusBarController {

    public final Activity activity;

    private StatusBarController(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarController with(Activity activity) {
        return new StatusBarController(activity);
    }

    public void apply() {
        Window window = activity.getWindow();
        // The translucent flag has to be cleared and the bar-background flag set, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the layout extend under the status bar without
        // jumping when the bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void hideBar(BarHideMode mode) {
        if (mode == BarHideMode.FLAG_HIDE_BAR) {
            View decor = activity.getWindow().getDecorView();
            // With IMMERSIVE_STICKY, a swipe shows the bars only briefly before they hide again; a
            // null mode leaves the flags untouched.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
