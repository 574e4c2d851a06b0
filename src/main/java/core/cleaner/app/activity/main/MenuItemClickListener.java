/*
 * Routes taps on side-menu rows to screens through AppNavigator by position: 0 opens the Subscribe
 * target, 1 opens the Text screen with the privacy content, and any other position does nothing.
 */
package core.cleaner.app.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brameza.onecleaner.R;
import com.brameza.onecleaner.activity.main.MenuFragment;

import app.core.navigation.AppNavigator;

/**
 * Opens a side-menu row's screen: row 0 the Subscribe screen, row 1 the privacy policy.
 */
public class MenuItemClickListener implements AdapterView.OnItemClickListener {
    public final MenuFragment fragment;

    public MenuItemClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            // No extras are passed, and -1 is given as the last navigate argument, as for the
            // privacy row.
            AppNavigator.getInstance().navigate(".activity.subscribe.Subscribe", null, -1);
        } else if (position == 1) {
            // The Text screen receives a string resource id under TITLE and a file name under
            // CONTENT, so one screen can show different texts.
            Intent privacyPolicy = new Intent();
            privacyPolicy.putExtra("TITLE", R.string.settings_title_privacy);
            privacyPolicy.putExtra("CONTENT", "privacy.txt");
            AppNavigator.getInstance().navigate(".activity.settings.Text", privacyPolicy, -1);
        }
    }
}
