/*
 * Tests the subscribe screen under Robolectric: its offer texts, background video and carousel,
 * and its Continue, Later, back and close controls. It also covers the Open and Start dialogs
 * these controls lead to, the privacy text screen, and how a paid user leaves for the battery
 * charge screen. setUp wraps the interstitial ad's listener to count closed ads in adsShown, and
 * loads the ad before each test. open() stores the screen and its controller in fields that shown,
 * tapIn, byText and the assert helpers all read, so a test that calls open() again works on the
 * newest screen from then on.
 */
package com.brameza.onecleaner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import com.android.billingclient.api.BillingClient;
import com.brameza.onecleaner.activity.batterymain.BatteryChargeActivity;
import com.brameza.onecleaner.activity.main.MainActivity;
import com.brameza.onecleaner.activity.settings.TextActivity;
import com.brameza.onecleaner.activity.subscribe.SubscribeActivity;
import com.brameza.onecleaner.foundation.widget.cycleround.ImageCycleView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;


import app.ads.InterstitialAdManager;
import app.billing.Billing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

/** The subscribe screen, its Open and Start dialogs, the privacy text and the paid way out. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeFlowTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private SubscribeActivity screen;
    private ActivityController<SubscribeActivity> controller;
    /**
     * JUnit makes a new instance for each test, so this count starts at zero every time.
     */
    private int adsShown;

    @Before
    public void setUp() {
        AppSteps.reset();
        final InterstitialAdManager ads = InterstitialAdManager.getInstance();
        // Each callback still forwards to the manager's own handler, so the app's ad handling runs
        // as usual and the count only adds to it.
        ads.interstitialAd.setAdListener(new AdListener() { // counts the ads that played
            @Override
            public void onAdClosed() {
                adsShown++;
                ads.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                ads.onAdLoaded();
            }
        });
        ads.interstitialAd.loadAd(new AdRequest.Builder().build());
        // Idling the main looper lets the load complete, so every test starts with an interstitial
        // ready.
        shadowOf(getMainLooper()).idle();
    }

    private SubscribeActivity open() {
        controller = Robolectric.buildActivity(SubscribeActivity.class).setup();
        screen = controller.get();
        // The 600 ms step lets the work the screen posts on opening run before a test acts.
        AppSteps.step(600);
        return screen;
    }

    private DialogFragment shown(String tag) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns the fragment only while its dialog is on screen, so a dismissed but still
        // attached dialog counts as absent. tapIn then fails with a NullPointerException when the
        // named dialog is not showing.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    private void tapIn(String dialog, int id) {
        tap(shown(dialog).getDialog().findViewById(id));
    }

    private static void tap(View view) {
        // performClick returns true only when the view has a click listener, so a tap on a dead
        // view fails here instead of silently doing nothing.
        assertTrue(view.performClick());
        AppSteps.step(32);
    }

    private View byText(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Takes the first match only, and throws IndexOutOfBoundsException when no view shows the
        // text.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private void assertOpenDialogShown() {
        assertNotNull("Open dialog shown", shown("SubscribeOpenDialog"));
        assertEquals(View.VISIBLE, screen.rbv_subscribe_view.getVisibility());
    }

    private void assertStarted(Class<? extends Activity> next) {
        // Waits for the finish first, since navigation after a dialog or an ad can come later than
        // the tap. getNextStartedActivity then pops the intent it checks.
        AppSteps.until(screen::isFinishing);
        assertTrue("Subscribe finishing", screen.isFinishing());
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private void openStartDialog() {
        // The Start dialog is reached only through the Open dialog: back shows the Open dialog,
        // and its try button swaps it for the Start dialog.
        screen.onBackPressed();
        AppSteps.step(32);
        tapIn("SubscribeOpenDialog", R.id.dialog_subscript_try);
        assertNotNull("Start dialog shown", shown("SubscribeStartDialog"));
    }

    @Test
    public void offerTextsShowFallbackPriceWithoutStorePrice() {
        open();
        // Without a store price the screen uses the fallback. The resource text has "199" replaced
        // by "$199.99", and the long offer text ends in the weekly price.
        assertEquals(context.getString(R.string._3_day_free_trial_then_199_year_cancel_anytime).replace("199", "$199.99"),
                screen.tv_3_day_free_trial_then_199_year_cancel_anytime.getText().toString());
        assertTrue(screen.tv__100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime
                .getText().toString().endsWith("then $199.99/wk, cancel anytime"));
    }

    @Test
    public void backgroundVideoLoopsOnOnePlayerAcrossResumesAndCarouselTurnsPages() {
        open();
        SimpleExoPlayer first = (SimpleExoPlayer) screen.videoSurfaceView.getPlayer();
        assertTrue(first.prepared && first.playWhenReady);
        assertEquals(Player.REPEAT_MODE_ALL, first.repeatMode);
        // A pause and resume must release the first player and leave the view holding a prepared
        // one.
        controller.pause().resume();
        assertTrue(first.released);
        assertTrue(((SimpleExoPlayer) screen.videoSurfaceView.getPlayer()).prepared);

        ImageCycleView cycle = screen.findViewById(R.id.cycle_image);
        // A two-page adapter of blank views gives the pager somewhere to turn without the app's
        // images. After 600 ms, page 1 must still be current.
        cycle.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(context);
                container.addView(page);
                return page;
            }
        });
        cycle.pager.setCurrentItem(1);
        AppSteps.step(600);
        assertEquals(1, cycle.pager.getCurrentItem());
    }

    @Test
    public void continueUnpaidBuysTheProductAndEndsOnOpenDialog() {
        final List<String> bought = new ArrayList<>();
        // Records each sku before handing on to the normal flow. The test thus sees exactly one
        // purchase launch, of onecleaner.123, while the user stays unpaid.
        Billing.getInstance().client = new BillingClient(context) {
            @Override
            public void launchBillingFlow(Activity activity, String sku, PurchasesUpdatedListener listener) {
                bought.add(sku);
                super.launchBillingFlow(activity, sku, listener);
            }
        };
        open();
        tap(byText("Continue"));
        assertEquals("[onecleaner.123]", bought.toString());
        assertOpenDialogShown();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void laterBackAndSecondCloseTapOpenTheOpenDialog() {
        open();
        // Three separate screens are opened. Later, back and the close link each end on the Open
        // dialog; the close link needs two taps, and the first shows nothing.
        tap(byText("Later"));
        assertOpenDialogShown();
        open();
        screen.onBackPressed();
        AppSteps.step(32);
        assertOpenDialogShown();
        open();
        tap(screen.findViewById(R.id.tv_close_subscribe_enter));
        assertNull(shown("SubscribeOpenDialog"));
        tap(screen.findViewById(R.id.tv_close_subscribe_enter));
        assertOpenDialogShown();
    }

    @Test
    public void privacyLinkOpensTextScreenWhoseBackFinishesIt() throws Exception {
        open();
        tap(screen.findViewById(R.id.tv_subscribe_privacy));
        Activity text = AppSteps.openNext(screen);
        assertTrue(text instanceof TextActivity);
        assertEquals(context.getString(R.string.settings_title_privacy), ((TextView) text.findViewById(R.id.tv_text_title)).getText().toString());
        // The Scanner \A delimiter reads the whole asset as one token, so the text view must show
        // the file verbatim.
        try (InputStream in = context.getAssets().open("privacy.txt")) {
            assertEquals(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), ((TextView) text.findViewById(R.id.mainWords)).getText().toString());
        }
        tap(text.findViewById(R.id.tv_ic_toolbar_back_black_pressed));
        assertTrue(text.isFinishing());
    }

    @Test
    public void openDialogTryDismissesItAndShowsStartDialog() {
        open();
        openStartDialog();
        assertNull(shown("SubscribeOpenDialog"));
        // Besides swapping the dialogs, the try button hides rbv_subscribe_view, which the Open
        // dialog shows.
        assertEquals(View.GONE, screen.rbv_subscribe_view.getVisibility());
    }

    @Test
    public void openDialogCloseFromSecondTapShowsAdThenMain() {
        open();
        screen.onBackPressed();
        AppSteps.step(32);
        // Inside the Open dialog, as on the screen, the first close tap does nothing visible. The
        // second finishes the screen into main after exactly one interstitial has played.
        tapIn("SubscribeOpenDialog", R.id.tv_close_subscribe_enter);
        assertFalse(screen.isFinishing());
        tapIn("SubscribeOpenDialog", R.id.tv_close_subscribe_enter);
        assertStarted(MainActivity.class);
        assertEquals(1, adsShown);
    }

    @Test
    public void startDialogCountdownEndOpensMain() {
        open();
        openStartDialog();
        TextView clock = shown("SubscribeStartDialog").getDialog().findViewById(R.id.tv_02_48_31);
        // Worked timing: 1.1 s after the 00:03:00 clock shows, it reads 00:02:59. After 120 s more
        // (121.1 s in total) it reads 00:00:59 and the screen is still open. After 60 s more
        // (181.1 s) it has run past zero and the screen finishes into main.
        AppSteps.step(1100);
        assertEquals("00:02:59", clock.getText().toString());
        shadowOf(getMainLooper()).idleFor(120, TimeUnit.SECONDS);
        assertEquals("00:00:59", clock.getText().toString());
        assertFalse(screen.isFinishing());
        shadowOf(getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertStarted(MainActivity.class);
    }

    @Test
    public void startDialogTryUnpaidShowsAdThenMain() {
        open();
        openStartDialog();
        // Unpaid, try closes the Start dialog and goes to main. The extra 500 ms lets the
        // interstitial finish so that its close is counted.
        tapIn("SubscribeStartDialog", R.id.dialog_subscript_try);
        assertNull(shown("SubscribeStartDialog"));
        assertStarted(MainActivity.class);
        AppSteps.step(500);
        assertEquals(1, adsShown);
    }

    @Test
    public void startDialogPlainCloseDismissesAndItsSixthTapOpensMain() {
        open();
        // Five rounds of back, try and close only dismiss the Start dialog. The sixth close goes
        // to main, so the closes add up across rounds on the same screen.
        for (int i = 1; i <= 5; i++) {
            openStartDialog();
            tapIn("SubscribeStartDialog", R.id.tv_subscribe_enter_close);
            assertNull(shown("SubscribeStartDialog"));
            assertFalse(screen.isFinishing());
            AppSteps.step(500); // back again is no fast click
        }
        openStartDialog();
        tapIn("SubscribeStartDialog", R.id.tv_subscribe_enter_close);
        assertStarted(MainActivity.class);
    }

    @Test
    public void paidScreenClosesToBatteryChargeWhichFollowsPowerChanges() {
        BatteryManager battery = context.getSystemService(BatteryManager.class);
        // The battery is at 42% and not charging before the paid screen opens. Because the user is
        // subscribed before open(), the screen finishes while opening.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);
        shadowOf(battery).setIsCharging(false);
        AppSteps.subscribe();
        open();
        assertTrue(screen.isFinishing());
        // The intent the subscribe screen started is used to build the charge screen, so the
        // charge screen receives the same extras.
        ActivityController<BatteryChargeActivity> charge =
                Robolectric.buildActivity(BatteryChargeActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        TextView level = charge.get().findViewById(R.id.tv_battery_level);
        TextView status = charge.get().findViewById(R.id.tv_battery_status);
        assertEquals("42%", level.getText().toString());
        assertEquals(context.getString(R.string.battery_not_charging), status.getText().toString());

        // Changing the battery and sending ACTION_POWER_CONNECTED must update both texts in place,
        // to 43% and charging.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 43);
        shadowOf(battery).setIsCharging(true);
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        AppSteps.step(32); // a frame must pass: the drawn screen's sync barrier holds the broadcast
        assertEquals("43%", level.getText().toString());
        assertEquals(context.getString(R.string.battery_charging), status.getText().toString());
        charge.destroy();
    }

    @Test
    public void paidContinueClosesToBatteryCharge() {
        open();
        // Subscribed only after the screen opened, so opening does not finish it. Continue then
        // leads to the battery charge screen, whereas an unpaid user ends on the Open dialog.
        AppSteps.subscribe();
        tap(byText("Continue"));
        assertStarted(BatteryChargeActivity.class);
    }
}
