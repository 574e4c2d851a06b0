// Stand-in for Google Mobile Ads' InterstitialAd: every load succeeds, and show() plays a blank
// ad that the user closes at once; callbacks are posted to the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public final Context context;
    public String adUnitId;
    public AdListener adListener;
    /**
     * Set on the main thread when onAdLoaded is reported, cleared by show().
     */
    public volatile boolean loaded;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * May be called from any thread; the ad becomes loaded and onAdLoaded is reported on the main
     * thread.
     */
    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Does nothing unless loaded. The ad is used up at once and onAdClosed follows on the main
     * thread.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
