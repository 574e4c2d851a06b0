package com.brameza.onecleaner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the app in Robolectric as Android does, the Application
 * from the manifest and then the launcher activity, runs it through the splash and prints the
 * screen that shows and its texts. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppSteps.reset();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + screen.getClass().getSimpleName());
        Activity shown = screen;
        AppSteps.until(shown::isFinishing);
        Activity next;
        while (shown.isFinishing() && (next = AppSteps.openNext(shown)) != null) {
            shown = next;
            AppSteps.step(500);
        }
        System.out.println("Showing " + shown.getClass().getSimpleName());
        for (String text : AppSteps.texts(shown.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
