// Stand-in for ExoPlayer's Util: getUserAgent, built from the app's name, its
// version from the PackageManager and the Android release.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class Util {

    /** e.g. "OneCleaner/1.0 (Linux;Android 15)"; the version is "?" when it can't be read. */
    public static String getUserAgent(Context context, String appName) {
        String versionName;
        try {
            versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        if (versionName == null) {
            versionName = "?";
        }
        return appName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
