/*
 * Provides the non-cancelable retention dialog that SubscribeActivity shows when the user tries to
 * leave. When its view is created, it starts its own looping background video. It handles two
 * clicks. The try button closes it and opens the SubscribeStartDialog it has held since
 * construction. The close control, from its second tap, shows an interstitial ad and passes the
 * result to SubscribeOpenDialogListener. Every dismissal calls dismissListener, which the activity
 * uses to hide its blur.
 */
package com.brameza.onecleaner.activity.subscribe;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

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

import app.activity.subscribe.SubscribeOpenDialogListener;
import app.ads.InterstitialAdManager;

public class SubscribeOpenDialog extends BaseDialog {
    public AppCompatActivity activity;
    /**
     * Counts taps on the close control; the ad is shown on the second tap and on each one after
     * it.
     */
    public int tryClickCount;
    /**
     * Made once in the constructor and reused, so the added, visible and removing checks in
     * onClick see its real state.
     */
    public SubscribeStartDialog startDialog;
    public PlayerView videoView;
    public OpenDialogListener dismissListener;
    public long timeoutMillis = 10000L;

    public interface OpenDialogListener {
        void onDialogDismissed();
    }

    public SubscribeOpenDialog(AppCompatActivity activity) {
        // The layout id and 0 go to BaseDialog, and the dialog is centered and as wide as the
        // window.
        super(R.layout.dialog_main_subscript_open, 0);
        gravity = Gravity.CENTER;
        width = WindowManager.LayoutParams.MATCH_PARENT;
        this.activity = activity;
        this.startDialog = new SubscribeStartDialog(activity);
        // Not cancelable, so back presses and taps outside do not close it.
        setCancelable(false);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // This dialog is the click listener for both controls, so onClick below receives both ids.
        view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);
        view.findViewById(R.id.tv_close_subscribe_enter).setOnClickListener(this);
        // A new player is built each time the view is created. It plays the back-dialog clip in a
        // loop, zoomed to fill the view and without controls.
        videoView = view.findViewById(R.id.sp_video_bg);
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
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // BaseDialog's own click handling runs before the id checks.
        super.onClick(v);
        if (v.getId() == R.id.dialog_subscript_try) {
            // This dialog is closed before the start dialog is shown.
            super.dismiss();
            try {
                // The start dialog is shown only when it is not already added, visible or flagged
                // as being removed.
                if (startDialog != null && !startDialog.isAdded() && !startDialog.isVisible() && !startDialog.isRemoving()) {
                    startDialog.showDialog();
                    // An empty listener is still set because SubscribeStartDialog.onDismiss calls
                    // it without a null check.
                    startDialog.dismissListener = new SubscribeStartDialog.StartDialogListener() {
                        @Override
                        public void onDialogDismissed() {
                        }
                    };
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tv_close_subscribe_enter) {
            this.tryClickCount += 1;
            if (this.tryClickCount >= 2) {
                // From the second tap on, the interstitial result goes to a
                // SubscribeOpenDialogListener built with this dialog.
                InterstitialAdManager.getInstance().showAd().then(new SubscribeOpenDialogListener(this));
            }
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // dismissListener is used without a null check, so it must be set before any dismissal.
        // SubscribeActivity sets it just after showDialog.
        dismissListener.onDialogDismissed();
        super.onDismiss(dialog);
    }
}
