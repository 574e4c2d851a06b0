package cleaner.core.app.util.device.apps;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the Battery booster lists it.
 */
public class AppInfo {
    public String label;
    public Drawable icon;
    public boolean selected;
}
