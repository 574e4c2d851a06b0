package app.core.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.core.AppContext;
import core.base.app.util.AppManager;

/**
 * Opens screens by route: the activity's class name below the app package, less its "Activity"
 * suffix, e.g. ".activity.main.Main" for com.brameza.onecleaner.activity.main.MainActivity.
 */
public class AppNavigator {

    private static final AppNavigator INSTANCE = new AppNavigator();

    public static AppNavigator getInstance() {
        return INSTANCE;
    }

    /**
     * The newest living activity, or null.
     */
    public Activity currentActivity() {
        return AppManager.instance == null ? null : AppManager.instance.current();
    }

    /**
     * extras: an intent whose extras are passed on, or null; requestCode: -1 starts the activity,
     * 0 or more starts it for a result.
     */
    public void navigate(String route, Intent extras, int requestCode) {
        Activity activity = currentActivity();
        Context context = activity != null ? activity : AppContext.instance.context;
        Intent intent = new Intent();
        intent.setClassName(context, context.getPackageName() + route + "Activity");
        if (extras != null && extras.getExtras() != null) {
            intent.putExtras(extras.getExtras());
        }
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }
}
