/*
 * Exercises the main screen under Robolectric in two states: unpaid by default, and paid after
 * AppSteps.subscribe(). Each test builds a fresh MainActivity through main() and acts through taps
 * or direct calls. Results are read through small helpers: dialog() finds a DialogFragment tagged
 * with its simple class name, showing() says whether its window is up, started() pops the next
 * started activity's class name, and overlay() finds the guide highlight in the content view. Time
 * moves only through AppSteps.step, whose argument the countdown checks treat as milliseconds.
 */
package com.brameza.onecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.brameza.onecleaner.activity.main.GuideSubscribeDialog;
import com.brameza.onecleaner.activity.main.MainActivity;
import com.brameza.onecleaner.activity.main.MenuFragment;
import com.brameza.onecleaner.activity.main.OptimizedBestTipDialog;
import com.brameza.onecleaner.activity.main.ProSubscribeDialog;
import com.brameza.onecleaner.activity.main.junkfiles.BatteryBoosterActivity;
import com.brameza.onecleaner.activity.main.junkfiles.JunkFilesActivity;
import com.brameza.onecleaner.activity.settings.TextActivity;
import com.brameza.onecleaner.activity.subscribe.SubscribeActivity;
import com.jaydenxiao.guider.HighLightGuideView;

import app.ads.RewardedVideoAdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        AppSteps.reset();
        // The other ad tests rely on this load; the spinner test undoes it by clearing
        // rewardedVideoAd.loaded.
        RewardedVideoAdManager.getInstance().loadAd();
        AppSteps.step(16);
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppSteps.step(16);
        return main;
    }

    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Relies on the app adding each dialog under its simple class name. Returns null when no
        // fragment has that tag, and the cast throws if the tagged fragment is of another type.
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    private static boolean showing(DialogFragment dialog) {
        // A missing fragment, one not added, or one whose dialog was never created all count as
        // not showing, so no null check is needed by callers.
        return dialog != null && dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The step after the click lets a posted fragment commit run, so a dialog shown by the
        // click is found by the next lookup.
        AppSteps.step(16);
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees a navigation
        // once, and null when none is pending.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static HighLightGuideView overlay(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Scans only the direct children of android.R.id.content and returns the first
        // HighLightGuideView, or null once it has been removed.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof HighLightGuideView) {
                return (HighLightGuideView) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void unpaidMainShowsFigureAndGuideWhoseDismissalOpensSubscribe() {
        MainActivity main = main();
        String figure = main.tv_95.getText().toString();
        // Example: "92%" passes both checks, "9%" fails the two-digit pattern, and "99%" fails the
        // 85..98 range.
        assertTrue(figure, figure.matches("\\d{2}%"));
        int percent = Integer.parseInt(figure.substring(0, 2));
        assertTrue(figure, percent >= 85 && percent <= 98);

        HighLightGuideView overlay = overlay(main);
        assertNotNull(overlay);
        ViewGroup content = main.findViewById(android.R.id.content);
        assertSame(overlay, content.getChildAt(content.getChildCount() - 1));
        // A bitwise AND of two ints is -1 only when both are -1. If either were WRAP_CONTENT (-2),
        // then -1 & -2 gives -2 and the check fails.
        assertEquals(-1, overlay.getLayoutParams().width & overlay.getLayoutParams().height); // MATCH_PARENT both ways
        assertNull(dialog(main, GuideSubscribeDialog.class));

        overlay.performClick();
        AppSteps.step(16);
        assertNull(overlay(main));
        GuideSubscribeDialog guide = dialog(main, GuideSubscribeDialog.class);
        assertTrue(showing(guide));
        TextView offer = guide.getDialog().findViewById(R.id.tv_3_day_free_trial_then_89_wk);
        assertEquals("3-day free trial, then $199.99/wk", offer.getText().toString());
        TextView countdown = guide.getDialog().findViewById(R.id.tv_02_48_31);
        // The countdown starts at three minutes, and one 1000 ms step lowers it by one second.
        assertEquals("00:03:00", countdown.getText().toString());
        AppSteps.step(1000);
        assertEquals("00:02:59", countdown.getText().toString());
        assertFalse(main.isFinishing());

        // Cancelling the guide, as the back key would, is what sends an unpaid user to subscribe
        // and closes main.
        guide.getDialog().cancel();
        AppSteps.step(16);
        assertEquals(SubscribeActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void guideClosesItselfWhenItsCountdownRunsOut() {
        MainActivity main = main();
        overlay(main).performClick();
        GuideSubscribeDialog guide = dialog(main, GuideSubscribeDialog.class);
        // 179 s after the tap the guide is still up. 1.5 s later, at 180.5 s in total and past the
        // 00:03:00 start, it has closed itself and main has moved on to subscribe.
        AppSteps.step(179_000);
        assertTrue(showing(guide));
        AppSteps.step(1_500);
        assertFalse(showing(guide));
        assertEquals(SubscribeActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void unpaidButtonsEachShowProDialogAndWatchingAdClosesIt() {
        MainActivity main = main();
        ProSubscribeDialog last = null;
        // Each of the three buttons must open a new ProSubscribeDialog and start nothing. The
        // first two are dismissed so the next tap starts clean; the battery one is left open for
        // the watch-ads step.
        for (int id : new int[]{R.id.img_placeholder, R.id.ll_onecleaner_btn_bg_white_, R.id.ll_onecleaner_btn_bg_white_battery}) {
            tap(main, id);
            ProSubscribeDialog pro = dialog(main, ProSubscribeDialog.class);
            assertTrue(showing(pro));
            assertNotSame(last, pro);
            assertNull(started(main));
            last = pro;
            if (id != R.id.ll_onecleaner_btn_bg_white_battery) {
                pro.dismiss();
                AppSteps.step(16);
                // Dismissal must also clear main's own proDialog reference, not only remove the
                // fragment.
                assertNull(main.proDialog);
            }
        }

        last.getDialog().findViewById(R.id.tv_watch_ads).performClick();
        // With the ad loaded in setUp, 100 ms is enough for it to play, grant the reward and close
        // the dialog.
        AppSteps.step(100);
        assertTrue(RewardedVideoAdManager.getInstance().rewarded);
        assertNull(dialog(main, ProSubscribeDialog.class));
        assertNull(main.proDialog);
    }

    @Test
    public void watchAdBeforeTheAdHasLoadedWaitsBehindSpinnerThenPlaysIt() {
        MainActivity main = main();
        tap(main, R.id.img_placeholder);
        ProSubscribeDialog pro = dialog(main, ProSubscribeDialog.class);
        RewardedVideoAdManager ads = RewardedVideoAdManager.getInstance();
        // Marks the ad as not ready and starts a load that has not answered yet. The click below
        // therefore hits the waiting path: the spinner shows and the dialog stays.
        ads.rewardedVideoAd.loaded = false;
        ads.loadAd(); // the load answers on the next looper turn
        pro.getDialog().findViewById(R.id.tv_watch_ads).performClick();
        assertTrue(ads.progressDialog.isShowing());
        assertTrue(showing(pro));

        // Once the load answers, the spinner goes away, the ad plays with its reward, and the pro
        // dialog closes.
        AppSteps.step(100);
        assertFalse(ads.progressDialog.isShowing());
        assertTrue(ads.rewarded);
        assertFalse(showing(pro));
    }

    @Test
    public void unpaidBackOpensSubscribeAndFinishes() {
        MainActivity main = main();
        // Called directly, so no step is needed: the navigation and the finish happen during the
        // call.
        main.onBackPressed();
        assertEquals(SubscribeActivity.class.getName(), started(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void paidBoostPlaysRocketThenShowsOptimizedPanelAndNextTapShowsTip() {
        // Must come before main() so that the screen is built in the paid state.
        AppSteps.subscribe();
        MainActivity main = main();
        tap(main, R.id.img_placeholder);
        assertNull(dialog(main, ProSubscribeDialog.class));
        assertEquals(View.VISIBLE, main.activity_main_rocket.getVisibility());
        assertEquals(View.VISIBLE, main.v_onecleaner_main_occupied_blue_bg.getVisibility());
        // At the tap the rocket and the blue cover view appear and the occupied view hides. After
        // 3800 ms the rocket still shows; by 4200 ms the run has ended and those three
        // visibilities have swapped back.
        assertEquals(View.GONE, main.activity_main_occupied_blue.getVisibility());

        AppSteps.step(3_800);
        assertEquals(View.VISIBLE, main.activity_main_rocket.getVisibility());
        AppSteps.step(400);
        assertEquals(View.GONE, main.activity_main_rocket.getVisibility());
        assertEquals(View.GONE, main.v_onecleaner_main_occupied_blue_bg.getVisibility());
        assertEquals(View.VISIBLE, main.activity_main_occupied_blue.getVisibility());

        // A second boost after the run shows the already-optimized tip instead of the rocket, and
        // the tip's yes button dismisses it.
        tap(main, R.id.img_placeholder);
        OptimizedBestTipDialog tip = dialog(main, OptimizedBestTipDialog.class);
        assertTrue(showing(tip));
        tip.getDialog().findViewById(R.id.tv_yes).performClick();
        AppSteps.step(16);
        assertNull(dialog(main, OptimizedBestTipDialog.class));
    }

    @Test
    public void paidJunkAndBatteryOpenTheirScreensUntilEachIsDone() {
        AppSteps.subscribe();
        MainActivity main = main();
        tap(main, R.id.ll_onecleaner_btn_bg_white_);
        assertEquals(JunkFilesActivity.class.getName(), started(main));

        // Setting the flag directly makes the same tap show the tip and start nothing.
        main.junkScanned = true;
        tap(main, R.id.ll_onecleaner_btn_bg_white_);
        OptimizedBestTipDialog tip = dialog(main, OptimizedBestTipDialog.class);
        assertTrue(showing(tip));
        assertNull(started(main));
        tip.getDialog().findViewById(R.id.tv_yes).performClick();
        AppSteps.step(16);
        // batteryScanned is still false, so the battery button opens its screen, and the tip
        // closed by yes stays closed.
        tap(main, R.id.ll_onecleaner_btn_bg_white_battery);
        assertEquals(BatteryBoosterActivity.class.getName(), started(main));
        assertFalse(showing(tip));

        // Same rule for battery: once its flag is set, the button shows the tip instead of
        // starting the screen.
        main.batteryScanned = true;
        tap(main, R.id.ll_onecleaner_btn_bg_white_battery);
        assertTrue(showing(dialog(main, OptimizedBestTipDialog.class)));
        assertNull(started(main));
    }

    @Test
    public void mainShowsBoostWordAndMenuSlidesInFromLeftEdgeAndOpensSubscribeOrPrivacyText() {
        MainActivity main = main();
        // The word only has to appear somewhere among the texts AppSteps.texts returns for the
        // content view.
        assertTrue(AppSteps.texts(main.findViewById(android.R.id.content)).contains("Boost"));
        MenuFragment menu = (MenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_menu);
        DrawerLayout drawer = (DrawerLayout) menu.getView().getParent();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        long t = SystemClock.uptimeMillis();
        // The gesture starts at x=2, the left edge, where DrawerLayout accepts an edge drag for
        // the START drawer. It then moves right in 20 px steps to 300 (15 moves, one per 16 ms
        // step) and lifts. The 500 ms step lets the drawer settle open.
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 200, 0));
        for (int x = 20; x <= 300; x += 20) {
            AppSteps.step(16);
            drawer.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        drawer.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 300, 200, 0));
        AppSteps.step(500);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        ListView list = menu.menuListView;
        String[] labels = {"Subscribe", "Privacy Policy"};
        // The menu must hold exactly two rows, in this order.
        assertEquals(labels.length, list.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tv_menu_label);
            assertEquals(labels[i], label.getText().toString());
        }

        // Each started() call pops one intent, so the privacy click below is checked on its own
        // intent.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        assertEquals(SubscribeActivity.class.getName(), started(main));

        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent text = shadowOf(main).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), text.getComponent().getClassName());
        // The text screen learns what to show from two extras: TITLE as a string resource id and
        // CONTENT as an asset file name.
        assertEquals(R.string.settings_title_privacy, text.getIntExtra("TITLE", 0));
        assertEquals("privacy.txt", text.getStringExtra("CONTENT"));
    }
}
