package app.core;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has no context of its own.
 */
public class AppContext {

    public static AppContext instance;

    public Context context;

    public static void init(Application application) {
        AppContext appContext = new AppContext();
        appContext.context = application.getApplicationContext();
        instance = appContext;
    }

    /**
     * Fails when the application has not set the context up yet.
     */
    public static void ensureInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppContext.init has not run");
        }
    }
}
