/*
 * Provides the cancelable trial-offer dialog that SubscribeOpenDialog opens. Creating its view
 * starts a looping background video and a TrialCountdown that writes into countdownText; the
 * countdown's static callback is set to a SubscribeStartDialogExitListener for this dialog. The
 * try button closes the dialog and starts a purchase with listeners for success, error and
 * finally. The close control shows an interstitial ad and hands the result on. The enter-close
 * control dismisses the dialog and, after enough taps, leaves for the main screen. Dismissal calls
 * dismissListener and cancels the countdown.
 */
package com.brameza.onecleaner.activity.subscribe;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.R;
import com.brameza.onecleaner.foundation.widget.BaseDialog;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import app.activity.subscribe.SubscribeStartDialogBillingListener;
import app.activity.subscribe.SubscribeStartDialogExitListener;
import app.activity.subscribe.SubscribeStartDialogFinishListener;
import app.activity.subscribe.SubscribeStartDialogPurchaseListener;
import app.activity.subscribe.SubscribeStartDialogRetryListener;
import app.ads.InterstitialAdManager;
import app.billing.Billing;
import app.core.navigation.AppNavigator;
import app.core.task.PendingResult;
import app.timer.TrialCountdown;

import java.util.List;

public class SubscribeStartDialog extends BaseDialog {
    public static final int INITIAL_STATE = 0;
    public AppCompatActivity activity;
    public PlayerView videoView;
    public StartDialogListener dismissListener;
    /**
     * Null until onCreateView starts the countdown, so onDismiss checks it before cancelling.
     */
    public CountDownTimer countDownTimer;
    public TextView countdownText;

    public long timeoutMillis = 10000L;
    /**
     * 180000 is the length handed to TrialCountdown each time the view is created.
     */
    public int countdownMillis = 180000;

    public interface StartDialogListener {
        void onDialogDismissed();
    }

    public SubscribeStartDialog(AppCompatActivity activity) {
        super(R.layout.dialog_main_subscript_start_trial, 0);
        gravity = Gravity.CENTER;
        width = WindowManager.LayoutParams.MATCH_PARENT;
        this.activity = activity;
        // Unlike SubscribeOpenDialog, this dialog can be closed with back or an outside tap, and
        // that also goes through onDismiss.
        setCancelable(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean show(String name) {
        return super.show(name);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // dismissListener must already be set; SubscribeOpenDialog sets it right after showDialog.
        dismissListener.onDialogDismissed();
        // Cancelling stops further ticks from writing into countdownText after the dialog is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDismiss(dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);
        view.findViewById(R.id.tv_close_subscribe_enter).setOnClickListener(this);
        view.findViewById(R.id.tv_subscribe_enter_close).setOnClickListener(this);
        videoView = view.findViewById(R.id.sp_video_bg);
        // countdownText is found before the timer is built, because TrialCountdown receives it.
        countdownText = view.findViewById(R.id.tv_02_48_31);
        videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT, videoTrackSelectionFactory);
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(activity, trackSelector);
        videoView.setUseController(false);
        videoView.setPlayer(player);

        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(activity, Util.getUserAgent(activity, "OneCleaner"));
        player.prepare(new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse("asset:///subscribe/back_dialog_subscribe_bg.mp4")));
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayWhenReady(true);

        // TrialCountdown.callback is static, so the dialog created last owns it. start returns the
        // same timer, which is kept in the field so onDismiss can cancel it.
        CountDownTimer countDownTimer = new TrialCountdown(countdownMillis, countdownText);
        TrialCountdown.callback = new SubscribeStartDialogExitListener(this);
        this.countDownTimer = countDownTimer.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_subscribe_enter_close) {
            // Nothing happens, not even a dismiss, unless the current activity is a
            // SubscribeActivity, since that activity holds the tap count.
            if (AppNavigator.getInstance().currentActivity() instanceof SubscribeActivity) {
                SubscribeActivity subscribeActivity = (SubscribeActivity) AppNavigator.getInstance().currentActivity();
                subscribeActivity.enterCloseCount++;
                // Taps 1 to 5 only dismiss the dialog. On the sixth, the count goes back to 0, the
                // dialog closes, the main screen opens and the host activity finishes.
                if (subscribeActivity.enterCloseCount <= 5) {
                    super.dismiss();
                    return;
                }
                subscribeActivity.enterCloseCount = 0;
                super.dismiss();
                AppNavigator.getInstance().navigate(".activity.main.Main", null, -1);
                this.activity.finish();
            }
        } else if (v.getId() == R.id.dialog_subscript_try) {
            // The dialog closes before the purchase starts, and the product id is set as in
            // SubscribeActivity.onContinue.
            super.dismiss();
            Billing.productId = "onecleaner.123";
            PendingResult<List<Purchase>> pending = Billing.getInstance().purchase(activity);
            // Success, error and finally each get their own listener built with this dialog.
            pending.then(new SubscribeStartDialogPurchaseListener(this));
            pending.onError(new SubscribeStartDialogBillingListener(this));
            pending.onFinally(new SubscribeStartDialogRetryListener(this));
        } else if (v.getId() == R.id.tv_close_subscribe_enter) {
            // The interstitial's result is passed to a SubscribeStartDialogFinishListener built
            // with this dialog.
            InterstitialAdManager.getInstance().showAd().then(new SubscribeStartDialogFinishListener(this));
        }
    }
}
