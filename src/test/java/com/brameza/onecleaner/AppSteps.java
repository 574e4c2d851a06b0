package com.brameza.onecleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brameza.onecleaner.activity.LaunchActivity;

import app.ads.InterstitialAdManager;
import app.ads.RewardedVideoAdManager;
import app.billing.Billing;
import app.billing.PriceManager;

import butterknife.internal.DebounceEnabler;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: moves the main looper's clock in frame-sized steps (so animations advance) while
 * background threads get real time, and opens the screen an activity started, as Android would.
 */
public final class AppSteps {

    /** Call first in each test: clears what the app's singletons kept from an earlier test. */
    public static void reset() {
        ShadowChoreographer.setPaused(true);
        DebounceEnabler.INSTANCE.run();
        InterstitialAdManager.instance = null;
        RewardedVideoAdManager.instance = null;
        Billing.instance = null;
        PriceManager.instance = null;
        LaunchActivity.adsInitialized = false;
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Makes the store answer that the user holds the subscription (test-only store). */
    public static void subscribe() {
        Billing.getInstance().client = new PaidStore(RuntimeEnvironment.getApplication());
    }

    /** Advances the main looper by millis, one frame at a time. */
    public static void step(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Steps the main looper and lets background threads run until condition holds (at most 20 s). */
    public static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            step(16);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return condition.getAsBoolean();
    }

    /** Creates and resumes the activity that from started last, or null. */
    public static Activity openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews below root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
