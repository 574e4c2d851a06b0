/*
 * When the rocket animation ends, swaps Main's views: the rocket and the blue background view go
 * GONE and the occupied-blue panel becomes VISIBLE.
 */
package core.cleaner.app.activity.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brameza.onecleaner.activity.main.MainActivity;

/**
 * When the boost's rocket animation ends, hides the rocket and shows the optimized panel.
 */
public class RocketAnimatorListener extends AnimatorListenerAdapter {
    public final MainActivity activity;

    public RocketAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled rocket animation swaps the
     * views too.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        activity.activity_main_rocket.setVisibility(View.GONE);
        activity.v_onecleaner_main_occupied_blue_bg.setVisibility(View.GONE);
        activity.activity_main_occupied_blue.setVisibility(View.VISIBLE);
    }
}
