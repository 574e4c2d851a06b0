// Stand-in for Google Mobile Ads' RewardedVideoAd: every load succeeds, and show() plays a blank
// video watched to its end and rewarded; callbacks are posted to the main thread.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    public final Context context;
    public RewardedVideoAdListener listener;
    public String adUnitId;
    /**
     * Set on the main thread when onRewardedVideoAdLoaded is reported, cleared by show().
     */
    public volatile boolean loaded;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * May be called from any thread; the ad becomes loaded and onRewardedVideoAdLoaded is reported
     * on the main thread.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                RewardedVideoAdListener current = listener;
                if (current != null) {
                    current.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Does nothing unless loaded. The ad is used up at once; on the main thread the listener sees
     * it open, start, complete, reward and close, in that order.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final RewardItem item = new Reward("reward", 1);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RewardedVideoAdListener current = listener;
                if (current == null) {
                    return;
                }
                current.onRewardedVideoAdOpened();
                current.onRewardedVideoStarted();
                current.onRewardedVideoCompleted();
                current.onRewarded(item);
                current.onRewardedVideoAdClosed();
            }
        });
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    static class Reward implements RewardItem {
        private final String type;
        private final int amount;

        Reward(String type, int amount) {
            this.type = type;
            this.amount = amount;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public int getAmount() {
            return amount;
        }
    }
}
