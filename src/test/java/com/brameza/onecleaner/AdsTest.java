/*
 * Robolectric tests for the interstitial and rewarded-video ad managers. Each test resets the app
 * singletons and opens a screen to host the loading dialog. It then steps the main looper in 16 ms
 * frames and checks the returned PendingResult and the progress dialog. The cases are completion
 * when the ad closes, cancellation through the dialog, and a reward reported as TRUE.
 */
package com.brameza.onecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.brameza.onecleaner.activity.settings.TextActivity;
import com.google.android.gms.ads.AdRequest;

import app.ads.InterstitialAdManager;
import app.ads.RewardedVideoAdManager;
import app.core.task.PendingResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        // reset() nulls the manager singletons, so getInstance in each test builds a fresh
        // manager.
        AppSteps.reset();
        // any screen of the app will do to show the loading dialog on
        Robolectric.buildActivity(TextActivity.class).setup();
    }

    @Test
    public void interstitialCompletesWhenTheAdCloses() {
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        manager.interstitialAd.loadAd(new AdRequest.Builder().build());
        // One frame is stepped so the load can finish before showAd is called; the next test calls
        // showAd with no load first.
        AppSteps.step(16);

        PendingResult<Void> result = manager.showAd();
        AppSteps.step(16);

        assertTrue(result.isSuccess());
        assertFalse(manager.progressDialog.isShowing());
    }

    @Test
    public void interstitialWaitsBehindDialogAndIsCancelledWithIt() {
        InterstitialAdManager manager = InterstitialAdManager.getInstance();

        PendingResult<Void> result = manager.showAd();
        assertTrue(manager.progressDialog.isShowing());
        assertFalse(result.completed);

        // Cancelling the dialog must mark the result cancelled, not completed, and close the
        // dialog.
        manager.progressDialog.getDialog().cancel();
        AppSteps.step(16);

        assertTrue(result.cancelled);
        assertFalse(manager.progressDialog.isShowing());
    }

    @Test
    public void rewardedVideoReportsTheRewardOnClose() {
        RewardedVideoAdManager manager = RewardedVideoAdManager.getInstance();
        manager.loadAd();
        // Sets the pending result and shows the dialog directly instead of going through a show
        // call; two 16 ms frames must then complete the result with TRUE.
        manager.pendingResult = new PendingResult<>();
        manager.progressDialog.showDialog();
        PendingResult<Boolean> result = manager.pendingResult;

        AppSteps.step(32);

        assertTrue(result.isSuccess());
        assertEquals(Boolean.TRUE, result.getData());
        assertFalse(manager.progressDialog.isShowing());
    }
}
