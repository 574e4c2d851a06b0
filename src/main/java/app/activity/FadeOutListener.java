/*
 * Chains two animations: the listener is attached to one animation, and when that animation ends
 * it starts the Animator it was given.
 */
package app.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.brameza.onecleaner.activity.LaunchActivity;

/**
 * Starts the logo's fade-out once its fade-in has ended.
 */
public class FadeOutListener extends AnimatorListenerAdapter {
    public final LaunchActivity activity;
    public final Animator next;

    public FadeOutListener(LaunchActivity activity, Animator next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        next.start();
    }
}
