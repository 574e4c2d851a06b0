/*
 * Splash screen that plays a video, fades an image in and out, and schedules a delayed task at
 * 3000 ms. When a sticky AppStartedEvent arrives and the application reports it is initialized, it
 * sets up ads once per process. It then opens either the subscribe screen or the main screen,
 * depending on the billing subscription state, and finishes itself. Each onStart also opens a
 * Branch session from the launching intent's data and posts a ChannelEvent when a channel name
 * comes back.
 */
package com.brameza.onecleaner.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;

import com.brameza.onecleaner.R;
import com.brameza.onecleaner.app.AppApplication;
import com.brameza.onecleaner.foundation.app.BaseActivity;
import com.brameza.onecleaner.foundation.widget.StatusBarConstraintLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.activity.ChannelEvent;
import app.activity.DelayedLaunchTask;
import app.activity.FadeOutListener;
import app.activity.VideoPreparedListener;
import app.core.navigation.AppNavigator;
import app.core.task.BackgroundExecutor;
import app.billing.Billing;

import app.ads.InterstitialAdManager;
import app.ads.RewardedVideoAdManager;
import app.data.ActivityTable;
import app.init.AppInitCallback;
import app.init.AppStartedEvent;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LaunchActivity extends BaseActivity {
    @BindView(R.id.video_view)
    public VideoView videoView;
    public MediaPlayer mediaPlayer;
    @BindView(R.id.imageView2)
    public ImageView imageView2;
    /**
     * Static, so it outlives this instance; because a sticky event reaches every newly registered
     * LaunchActivity, this flag keeps ad setup to the first delivery in the process.
     */
    public static boolean adsInitialized = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_launch);
        StatusBarConstraintLayout.setStatusBar(this, false);

        // Plays the splash video from this package's raw resources.
        String path = "android.resource://"
                + getPackageName() + "/" + R.raw.splash;
        videoView.setVideoPath(path);

        videoView.setOnPreparedListener(new VideoPreparedListener(this));

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(imageView2, "alpha", 0f, 1f);

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(imageView2, "alpha", 1f, 0f);

        // fadeOut is not started here; it is only handed to the listener on fadeIn.
        fadeIn.addListener(new FadeOutListener(this, fadeOut));

        // fadeIn lasts 2800 ms, so it ends 200 ms before the 3000 ms task posted below runs.
        fadeIn.setDuration(2800);
        fadeIn.start();

        BackgroundExecutor.getInstance().postDelayed(new DelayedLaunchTask(this), 3000);
    }

    /**
     * MAIN delivers on the UI thread, and sticky means an AppStartedEvent posted before this
     * activity registered is still delivered on registration; nothing happens unless initialized
     * is already true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void initializationCompleted(AppStartedEvent event) {
        if (AppApplication.instance.initialized) {
            if (!adsInitialized) {
                MobileAds.initialize(AppApplication.instance, "ca-app-pub-0000000000000000~0000000000");
                InterstitialAdManager.getInstance().interstitialAd.loadAd(new AdRequest.Builder().build());
                RewardedVideoAdManager.getInstance().loadAd();
                adsInitialized = true;
            }
            if (!Billing.getInstance().isSubscribed()) {
                // Navigation happens only while this activity is still the current one, so a later
                // redelivery or an already-left splash does not open a second screen; the same
                // check guards both branches.
                if (AppNavigator.getInstance().currentActivity() instanceof LaunchActivity) {
                    AppNavigator.getInstance().navigate(".activity.subscribe.Subscribe", null, -1);
                    finish();
                }
            } else {
                if (AppNavigator.getInstance().currentActivity() instanceof LaunchActivity) {
                    AppNavigator.getInstance().navigate(".activity.main.Main", null, -1);
                    finish();
                }
            }

            // Runs whenever initialized is true, whichever screen was chosen; the query's
            // completion, success or failure, is handed to AppInitCallback.
            ActivityTable.getInstance().queryRecentRecords(4, null)
                    .onFinally(new AppInitCallback(AppApplication.instance));

            Objects.requireNonNull(Billing.getInstance());
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops further events, including sticky redelivery, from reaching an
        // activity that is being torn down.
        EventBus.getDefault().unregister(this);

        if (videoView != null) {
            videoView.pause();
        }
        // Released only if something has assigned it, since nothing in this class sets it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Storing the new intent makes later getIntent calls, such as the one in onStart, read the
        // newest link data rather than the original launch intent.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();

        Branch branch = Branch.getInstance();
        branch.initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error == null) {
                    Log.d("BRANCH SDK", referringParams.toString());
                    // optString falls back to "" when the key is absent, so a missing and an empty
                    // channel both skip the post below.
                    String channelName = referringParams.optString("~channel", "");
                    if (!TextUtils.isEmpty(channelName)) {
                        BackgroundExecutor.getInstance().post(new ChannelEvent(channelName));
                    }
                } else {
                    Log.d("BRANCH SDK", error.getMessage());
                }
            }
        }, this.getIntent().getData(), this);
    }
}
