/*
 * Feeds AppManager's activity list from the platform lifecycle callbacks, adding an activity when
 * it is created and removing it when destroyed; the other callbacks do nothing. AppManager.init()
 * must have run before this tracker is registered, or the first callback dereferences a null
 * instance.
 */
package core.base.app.util.runtime;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import core.base.app.util.AppManager;

/**
 * Tells AppManager of each activity created and destroyed.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Appends, so the list keeps creation order and AppManager.current() returns the newest
        // activity not yet destroyed.
        AppManager.instance.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.instance.remove(activity);
    }
}
