package app.util;

import android.content.Context;

import java.io.File;

/**
 * The app's files folder and folder making; StartupHelper hands it the app context.
 */
public class FileHelper {
    /** The application context, set by the app's StartupHelper. */
    public static Context context;

    /** The app's files folder, as an absolute path ending in "/". */
    public static String getFilesPath() {
        String path = context.getFilesDir().getAbsolutePath();
        return path.endsWith("/") ? path : path + "/";
    }

    /** Makes the folder with its parents; true when it exists afterwards. */
    public static boolean makeDirs(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
