// Stand-in for Google Mobile Ads' AdListener: the interstitial callbacks, empty by default so
// subclasses override only what they need.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
