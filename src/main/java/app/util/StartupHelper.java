package app.util;

import app.core.AppContext;

/**
 * Hands the app context to the file helpers before they work out the app's folders.
 */
public class StartupHelper {

    private static final StartupHelper INSTANCE = new StartupHelper();

    public static StartupHelper getInstance() {
        return INSTANCE;
    }

    public void init() {
        AppContext.ensureInstance();
        FileHelper.context = AppContext.instance.context;
    }
}
