package app.activity;

import com.brameza.onecleaner.activity.LaunchActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers the launch screen with EventBus once the splash has run, so that the sticky
 * AppStartedEvent reaches it.
 */
public class DelayedLaunchTask implements Runnable {
    public final LaunchActivity activity;

    public DelayedLaunchTask(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            EventBus.getDefault().register(activity);
        }
    }
}
