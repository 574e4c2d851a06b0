package cleaner.core.app.util.device.apps;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed apps found by the Battery booster, and those it picked out.
 */
public class AppScanner {
    public static final AppScanner instance = new AppScanner();

    public PackageManager packageManager;
    public final List<AppInfo> apps = new ArrayList<>();
    public final List<AppInfo> filtered = new ArrayList<>();
}
