/*
 * A task that reloads the rewarded video ad by calling RewardedVideoAdManager.loadAd.
 */
package app.ads;

public class InterstitialRetryRunnable implements Runnable {
  public final RewardedVideoAdManager manager;

  public InterstitialRetryRunnable(RewardedVideoAdManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    manager.loadAd();
  }
}
