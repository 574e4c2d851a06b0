/*
 * Robolectric tests of the junk-files and battery-booster screens, opened from Main with a
 * subscription held. Each test taps a Main button, opens the started screen and checks its summary
 * text. The scanning animation then plays five repeats before the result panel shows. Ticking and
 * Clean are driven until the completion text appears. Afterwards Main's matching scanned flag must
 * turn true between 900 and 1100 ms later, while the other flag stays false.
 */
package com.brameza.onecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brameza.onecleaner.activity.main.MainActivity;
import com.brameza.onecleaner.activity.main.junkfiles.BatteryBoosterActivity;
import com.brameza.onecleaner.activity.main.junkfiles.JunkFilesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CleaningScreensTest {

    /**
     * Kept from open so the tests can read Main's junkScanned and batteryScanned after the child
     * screen finishes.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        AppSteps.reset();
        // Installs the paid test store before any activity is built, which open relies on for the
        // subscription Main needs.
        AppSteps.subscribe();
    }

    /** Builds Main with a subscription, taps the button and opens the screen it started. */
    private <T> T open(int button, Class<T> type) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Under Robolectric the click only records the start intent; openNext builds and resumes
        // that activity, and one frame lets it start drawing.
        main.findViewById(button).performClick();
        T screen = type.cast(AppSteps.openNext(main));
        AppSteps.step(16);
        return screen;
    }

    private static int picture(ImageView view) {
        // Reads which drawable resource the ImageView was given, so tick states are compared by
        // resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Lets the scanning animation play its first four repeats, then its fifth, checking panel between. */
    private static void scan(LottieAnimationView scanning, View result) {
        // A one-element array lets the anonymous listener change the count that the lambdas below
        // read.
        final int[] repeats = {0};
        scanning.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                repeats[0]++;
            }
        });
        // Repeats are counted only once the composition has loaded, since the animation cannot run
        // before that.
        assertTrue(AppSteps.until(() -> scanning.getComposition() != null));
        assertTrue(AppSteps.until(() -> repeats[0] == 4));
        // After four repeats the result panel is still hidden, and by the fifth it is visible, so
        // it appears on the fifth repeat.
        assertEquals(View.GONE, result.getVisibility());
        assertTrue(AppSteps.until(() -> repeats[0] == 5));
        assertEquals(View.VISIBLE, result.getVisibility());
    }

    /** Clean with nothing ticked toasts; the first box ticks and unticks; ticked, Clean plays the cleaning to its end. */
    private static void clean(android.app.Activity screen, LottieAnimationView cleaning, View cleaningPanel,
            View result, TextView status, String clearing) {
        View cleanButton = screen.findViewById(R.id.dialog_subscript_try);
        // With no task ticked, Clean must only show a toast and keep the cleaning panel hidden.
        cleanButton.performClick();
        AppSteps.step(16);
        assertEquals("Please select a task", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, cleaningPanel.getVisibility());

        ImageView tick = screen.findViewById(R.id.img_onecleaner_subscribe_optimized_best_bg_one);
        // The first task's tick starts unticked, and each click on its box toggles it, so the
        // three clicks leave it ticked.
        assertEquals(R.drawable.onecleaner_right_nor_icon, picture(tick));
        View box = screen.findViewById(R.id.ck_onecleaner_subscribe_optimized_best_bg_one);
        box.performClick();
        assertEquals(R.drawable.onecleaner_right_sel_icon, picture(tick));
        box.performClick();
        assertEquals(R.drawable.onecleaner_right_nor_icon, picture(tick));
        box.performClick();

        // Waits for the cleaning animation to load, so the check that it is playing right after
        // the tap means something.
        assertTrue(AppSteps.until(() -> cleaning.getComposition() != null));
        cleanButton.performClick();
        assertEquals(View.VISIBLE, cleaningPanel.getVisibility());
        assertEquals(View.GONE, result.getVisibility());
        assertTrue(cleaning.isAnimating());
        // Right after the tap the status shows the screen's clearing text. It must then change to
        // the completion text, and the screen must not be finishing yet.
        assertEquals(clearing, status.getText().toString());
        String done = screen.getString(R.string.congratulations_clean_up_completed);
        assertTrue(AppSteps.until(() -> done.contentEquals(status.getText())));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void junkFilesScansThenCleansTickedTasksAndMarksMainDone() {
        JunkFilesActivity junk = open(R.id.ll_onecleaner_btn_bg_white_, JunkFilesActivity.class);
        String size = junk.tv_your_mobile_phone_has_of_junk_files.getText().toString();
        assertTrue(size, size.matches("Your mobile phone has \\d+\\.\\d+M of junk files"));
        // Stripping everything but digits and dots turns "Your mobile phone has 512.34M of junk
        // files" into 512.34, which must lie from 300 to 1001.
        double megabytes = Double.parseDouble(size.replaceAll("[^0-9.]", ""));
        assertTrue(size, megabytes >= 300 && megabytes <= 1001);

        scan(junk.lv_occupied, junk.activity_man_junkfiles_scanning_result);
        clean(junk, junk.lv_rubbish, junk.activity_main_junkfiles_cleaning, junk.activity_man_junkfiles_scanning_result,
                junk.tv_clearing_junk_files, junk.getString(R.string.clearing_junk_files));

        // Main's junkScanned must still be false 900 ms after completion and true by 1100 ms, and
        // the junk screen must be finishing by then.
        AppSteps.step(900);
        assertFalse(main.junkScanned);
        AppSteps.step(200);
        assertTrue(main.junkScanned);
        assertFalse(main.batteryScanned);
        assertTrue(junk.isFinishing());
    }

    private static void install(String packageName, String label) {
        Context context = RuntimeEnvironment.getApplication();
        // Registers a fake installed package with the given label through Robolectric's
        // package-manager shadow, so the battery screen can list it.
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private static View row(RecyclerView list, int position) {
        // Throws if the row has not been laid out yet, which is why the test steps the looper
        // before reading rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void batteryListsOtherAppsTogglesRowsAndCleansToMarkMainDone() {
        install("com.example.alpha", "Alpha");
        install("com.example.beta", "Beta");
        // Two system packages are installed next to two ordinary ones; the count of 2 and the
        // listed names show that only Alpha and Beta are kept.
        install("com.android.systemui", "System UI");
        install("com.android.phone", "Phone");
        BatteryBoosterActivity battery = open(R.id.ll_onecleaner_btn_bg_white_battery, BatteryBoosterActivity.class);
        assertEquals("2 apps are running out of power", battery.tv_your_mobile_phone_has_of_junk_files.getText().toString());

        scan(battery.lv_occupied, battery.activity_man_battery_scanning_result);
        // 100 ms lets the list lay out its rows after the result panel shows.
        AppSteps.step(100);
        RecyclerView list = battery.rc_battery;
        assertEquals(2, list.getChildCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            // Row order is not fixed, so names go into a set that is compared with Alpha and Beta.
            names.add(((TextView) row(list, i).findViewById(R.id.tv_cache_garbage)).getText().toString());
            assertNotNull(((ImageView) row(list, i).findViewById(R.id.img_sys_icon)).getDrawable());
            assertEquals(R.drawable.onecleaner_right_nor_icon, picture(row(list, i).findViewById(R.id.img_right_status)));
        }
        assertEquals(Set.of("Alpha", "Beta"), names);

        // Tapping a row toggles only its own tick; the 500 ms step lets the change reach the row
        // before it is read, and a second tap unticks it.
        row(list, 0).findViewById(R.id.root_battery_item).performClick();
        AppSteps.step(500);
        assertEquals(R.drawable.onecleaner_right_sel_icon, picture(row(list, 0).findViewById(R.id.img_right_status)));
        assertEquals(R.drawable.onecleaner_right_nor_icon, picture(row(list, 1).findViewById(R.id.img_right_status)));
        row(list, 0).findViewById(R.id.root_battery_item).performClick();
        AppSteps.step(500);
        assertEquals(R.drawable.onecleaner_right_nor_icon, picture(row(list, 0).findViewById(R.id.img_right_status)));

        clean(battery, battery.lv_rubbish, battery.activity_main_junkfiles_cleaning, battery.activity_man_battery_scanning_result,
                battery.tv_clearing_junk_files, battery.getString(R.string.clearing_apps));
        // As with junk files, batteryScanned must turn true between 900 and 1100 ms after
        // completion, while junkScanned stays false.
        AppSteps.step(900);
        assertFalse(main.batteryScanned);
        AppSteps.step(200);
        assertTrue(main.batteryScanned);
        assertFalse(main.junkScanned);
        assertTrue(battery.isFinishing());
    }
}
