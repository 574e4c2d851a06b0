/*
 * Runs on BackgroundExecutor to request a new interstitial for the manager's ad, using a default
 * AdRequest.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;

public class InterstitialLoadRunnable implements Runnable {
  public final InterstitialAdManager manager;

  public InterstitialLoadRunnable(InterstitialAdManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    manager.interstitialAd.loadAd(new AdRequest.Builder().build());
  }
}
