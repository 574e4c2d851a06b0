/*
 * Shows a subscription offer over a looping background video and sends the user either to a
 * purchase or to a way out. initView fills the price texts, reads the unlock mode from the
 * launching intent and hooks up the billing results. onContinue starts a purchase. onLater is
 * reached from the back key and the close control: it either shows an interstitial ad and returns
 * RESULT_OK, or shows SubscribeOpenDialog over a blur. unlockMode, read in initView, decides which
 * exit is taken. The video player is rebuilt on each resume and released on destroy, and the
 * shared rewarded-ad state is paused, resumed and cleared along with the screen.
 */
package com.brameza.onecleaner.activity.subscribe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.R;
import com.brameza.onecleaner.foundation.app.BaseActivity;
import com.brameza.onecleaner.foundation.widget.StatusBarConstraintLayout;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import app.activity.subscribe.SubscribeActivityDismissListener;
import app.activity.subscribe.SubscribeActivityLaterListener;
import app.activity.subscribe.SubscribeActivityPurchaseListener;
import app.activity.subscribe.SubscribeActivityResultListener;
import app.ads.InterstitialAdManager;
import app.ads.RewardedVideoAdManager;
import app.billing.Billing;
import app.billing.PriceManager;
import app.core.navigation.AppNavigator;
import app.core.task.PendingResult;
import core.statusbar.impl.BarHideMode;
import core.statusbar.impl.StatusBarController;

import java.util.List;

public class SubscribeActivity extends BaseActivity {

    /**
     * SubscribeActivity_ViewBinding fills these view fields and sets them back to null in unbind.
     */
    @BindView(R.id.rbv_subscribe_view)
    public RealtimeBlurView rbv_subscribe_view;
    @BindView(R.id.tv__100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime)
    public TextView tv__100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime;
    @BindView(R.id.tv_3_day_free_trial_then_199_year_cancel_anytime)
    public TextView tv_3_day_free_trial_then_199_year_cancel_anytime;
    @BindView(R.id.sp_video_bg)
    public PlayerView videoSurfaceView;

    /**
     * 0 means the screen was opened without an unlock request; any other value makes onLater close
     * with RESULT_OK instead of showing the retention dialog.
     */
    public int unlockMode = 0;
    /**
     * Counts taps on the close control. The first tap does nothing, and every tap from the second
     * on calls onLater.
     */
    public int closeClickCount;
    /**
     * Created with the field initializers, before initView runs. The same instance is reused for
     * every onLater call, so the checks there can tell whether it is already showing.
     */
    public SubscribeOpenDialog openDialog = new SubscribeOpenDialog(this);
    /**
     * Read and written by SubscribeStartDialog, which counts taps on its own close control here.
     * Once the count passes five, it resets it to 0 and leaves for the main screen.
     */
    public int enterCloseCount;

    /**
     * With a nonzero unlockMode the caller gets RESULT_OK and nothing else is opened;
     * otherwise the battery charge screen is opened before this one finishes.
     */
    public static void closeSubscribe(SubscribeActivity activity) {
        if (activity.unlockMode != 0) {
            activity.setResult(RESULT_OK);
            activity.finish();
            return;
        }
        AppNavigator.getInstance().navigate(".activity.batterymain.BatteryCharge", null, -1);
        activity.finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_subscribe);
        StatusBarConstraintLayout.setStatusBar(this, false);
        try {
            // Each "199" in the resource text is replaced by the local price, so with a price text
            // of "$4.99", "then 199/year" reads "then $4.99/year". If getting or applying the
            // price throws, "$199.99" is used in place of "199".
            String localPriceText = PriceManager.instance.getPrice();
            tv__100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime.setText(this.getResources().getString(R.string._100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime).replace("199", localPriceText));
        } catch (Exception e) {
            e.printStackTrace();
            tv__100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime.setText(this.getResources().getString(R.string._100_no_ads_nall_the_features_have_no_limits_nbest_price_ever_n3_day_free_trial_then_89_99_wk_cancel_anytime).replace("199", "$199.99"));
        }
        try {
            // The same substitution for the yearly trial text. It has its own fallback, so a
            // failure in one view does not affect the other.
            String localPriceText = PriceManager.instance.getPrice();
            tv_3_day_free_trial_then_199_year_cancel_anytime.setText(this.getResources().getString(R.string._3_day_free_trial_then_199_year_cancel_anytime).replace("199", localPriceText));
        } catch (Exception e) {
            e.printStackTrace();
            tv_3_day_free_trial_then_199_year_cancel_anytime.setText(this.getResources().getString(R.string._3_day_free_trial_then_199_year_cancel_anytime).replace("199", "$199.99"));
        }
        // A missing "Unlock" extra gives 0, the plain mode.
        this.unlockMode = getIntent().getIntExtra("Unlock", 0);
        // When the pending billing results complete, they are handed to a
        // SubscribeActivityResultListener built with this activity.
        Billing.getInstance().getResults().then(new SubscribeActivityResultListener(this));
        ImageView btnFlash = findViewById(R.id.btnFlash);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_button_flash);
        btnFlash.setAnimation(anim);
        StatusBarController.with(this).apply();
        StatusBarController.with(this).hideBar(BarHideMode.FLAG_HIDE_BAR);
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same path as the close control, passing no view to the fast-click
        // check.
        onLater(null);
    }

    @OnClick({R.id.tv_close_subscribe_enter,R.id.tv_subscribe_privacy})
    public void setViewClick(View view) {
        switch (view.getId()) {
            // A single tap is only counted; the screen is left from the second tap on.
            case R.id.tv_close_subscribe_enter:
                this.closeClickCount++;
                if (this.closeClickCount >= 2) {
                    onLater(null);
                    break;
                }
                break;
            case R.id.tv_subscribe_privacy:
                // The extras tell the text screen to show the privacy title resource and the file
                // named privacy.txt.
                Intent privacyPolicy = new Intent();
                privacyPolicy.putExtra("TITLE", R.string.settings_title_privacy);
                privacyPolicy.putExtra("CONTENT", "privacy.txt");
                AppNavigator.getInstance().navigate(".activity.settings.Text", privacyPolicy, -1);
                break;
        }
    }

    public void onContinue(View go) {
        // Returns early when isFastClick reports a repeated tap.
        if (isFastClick(go)) {
            return;
        }
        // The product id is set on the static field before purchase is called.
        // SubscribeStartDialog sets the same value the same way.
        Billing.productId = "onecleaner.123";
        PendingResult<List<Purchase>> pending = Billing.getInstance().purchase(this);
        // Success and error each get their own listener, plus a finally listener, all built with
        // this activity.
        pending.then(new SubscribeActivityPurchaseListener(this));
        pending.onError(new SubscribeActivityLaterListener(this));
        pending.onFinally(new SubscribeActivityDismissListener(this));
    }

    @Override
    public void onDestroy() {
        // A pending rewarded-ad result is cancelled and cleared from the shared manager so it is
        // not left set after this screen is gone.
        RewardedVideoAdManager rewardedVideoAdManager = RewardedVideoAdManager.getInstance();
        PendingResult<Boolean> rewardResult = rewardedVideoAdManager.pendingResult;
        if (rewardResult != null) {
            rewardResult.cancel();
            rewardedVideoAdManager.pendingResult = null;
        }
        // The player made in onResume is stopped and released here, and super.onDestroy runs only
        // after this cleanup.
        if (this.videoSurfaceView.getPlayer() != null) {
            this.videoSurfaceView.getPlayer().stop();
            this.videoSurfaceView.getPlayer().release();
        }
        super.onDestroy();
    }

    public void onLater(View later) {
        if (isFastClick(later)) {
            return;
        }
        // With an unlock request the interstitial is shown, and once its result arrives
        // closeSubscribe returns RESULT_OK.
        if (unlockMode != 0) {
            InterstitialAdManager.getInstance().showAd().then(result -> closeSubscribe(SubscribeActivity.this));
            return;
        }
        try {
            // The dialog is shown only when it is not already added, visible or being removed.
            // This stops a second tap or back press from showing it twice.
            if (this.openDialog != null && !this.openDialog.isAdded() && !this.openDialog.isVisible() && !this.openDialog.isRemoving()) {
                rbv_subscribe_view.setVisibility(View.VISIBLE);
                // showDialog shows the dialog at once, before the listener below is set. The blur is
                // hidden again only through that listener.
                this.openDialog.showDialog();
                this.openDialog.dismissListener = new SubscribeOpenDialog.OpenDialogListener() {
                    @Override
                    public void onDialogDismissed() {
                        try {
                            rbv_subscribe_view.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent makes later getIntent calls return the new intent. unlockMode is read from
        // getIntent only in initView.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        RewardedVideoAdManager rewardedVideoAdManager = RewardedVideoAdManager.getInstance();
        // The rewarded ad held by the shared manager is paused along with this screen and resumed
        // in onResume.
        if (rewardedVideoAdManager.rewardedVideoAd != null) {
            rewardedVideoAdManager.rewardedVideoAd.pause(SubscribeActivity.this);
        }
        // dismissAllowingStateLoss is used because after onPause the state may already be saved,
        // and there a plain dismiss can throw.
        if (rewardedVideoAdManager.progressDialog != null && rewardedVideoAdManager.progressDialog.isVisible()) {
            rewardedVideoAdManager.progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RewardedVideoAdManager rewardedVideoAdManager = RewardedVideoAdManager.getInstance();
        if (rewardedVideoAdManager.rewardedVideoAd != null) {
            rewardedVideoAdManager.rewardedVideoAd.resume(SubscribeActivity.this);
        }
        // RESIZE_MODE_ZOOM fills the view by cropping the video rather than leaving bars.
        this.videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        new DefaultBandwidthMeter();
        // The player of an earlier resume is released before its replacement is made.
        if (this.videoSurfaceView.getPlayer() != null) {
            this.videoSurfaceView.getPlayer().release();
        }
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT, videoTrackSelectionFactory);
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(this.context, trackSelector);
        // Controls are hidden so the video acts only as a background.
        this.videoSurfaceView.setUseController(false);
        this.videoSurfaceView.setPlayer(player);
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(this.context, Util.getUserAgent(this.context, "OneCleaner"));
        player.prepare(new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse("asset:///subscribe/fast_speed.mp4")));
        // The clip loops without end.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        // Playback starts as soon as the player is prepared.
        player.setPlayWhenReady(true);
    }
}
