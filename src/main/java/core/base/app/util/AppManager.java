package core.base.app.util;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's living activities in the order they were created.
 */
public class AppManager {

    public static AppManager instance;

    public Application application;
    public final List<Activity> activities = new ArrayList<>();

    public static void init() {
        if (instance == null) {
            instance = new AppManager();
        }
    }

    public void attach(Application application) {
        this.application = application;
        activities.clear();
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The newest living activity, or null when there is none.
     */
    public Activity current() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
