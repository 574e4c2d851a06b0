// Stand-in for the app's shrunk helper class a.x.v: the app context, its files folder, folder
// and folder making.
package a.x;

import android.content.Context;

import java.io.File;

public class v {
    /** The application context, set by the app's StartupHelper. */
    public static Context context;

    /** The app's files folder, as an absolute path ending in "/". */
    public static String O() {
        String path = context.getFilesDir().getAbsolutePath();
        return path.endsWith("/") ? path : path + "/";
    }

    /** Makes the folder with its parents; true when it exists afterwards. */
    public static boolean C(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
