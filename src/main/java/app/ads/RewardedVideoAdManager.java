/*
 * Loads and shows a rewarded video ad, and reports through a PendingResult<Boolean> whether a
 * reward was granted. loadAd fetches the shared rewarded-video instance, registers this manager as
 * its listener and starts a load. onRewardedVideoAdLoaded shows the ad only while the progress
 * dialog is up. onRewarded sets the rewarded flag, and onRewardedVideoAdClosed delivers that flag,
 * clears the result and schedules a reload through InterstitialRetryRunnable. A failed load
 * schedules a reload as well, and cancelling the dialog cancels the pending result.
 */
package app.ads;

import android.content.DialogInterface;

import com.brameza.onecleaner.app.AppApplication;
import com.brameza.onecleaner.foundation.widget.ProgressDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import app.core.task.BackgroundExecutor;
import app.core.task.PendingResult;

public class RewardedVideoAdManager implements DialogInterface.OnCancelListener, RewardedVideoAdListener {
  public static RewardedVideoAdManager instance;
  public PendingResult<Boolean> pendingResult;
  public ProgressDialog progressDialog;
  public RewardedVideoAd rewardedVideoAd;
  public String adUnitId;
  /**
   * Set by onRewarded and delivered as the result value when the ad closes.
   */
  public boolean rewarded;

  public RewardedVideoAdManager(String adUnitId) {
    this.adUnitId = adUnitId;

    progressDialog = new ProgressDialog();
    progressDialog.setCancelable(true);
    progressDialog.cancelListener = this;
  }

  public static RewardedVideoAdManager getInstance() {
    if (instance == null) {
      synchronized (RewardedVideoAdManager.class) {
        if (instance == null) {
          // The double null check around the lock ensures only one manager is built.
          instance = new RewardedVideoAdManager("ca-app-pub-0000000000000000/0000000000");
        }
      }
    }
    return instance;
  }

  public void loadAd() {
    // The instance is fetched again on each call, and this manager is registered before loadAd so
    // that the load callbacks reach it.
    rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(AppApplication.instance);
    rewardedVideoAd.setRewardedVideoAdListener(this);
    rewardedVideoAd.loadAd(adUnitId, new AdRequest.Builder().build());
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    // Only a result that cancel accepts causes the dialog to be dismissed and the field cleared.
    if (pendingResult != null && pendingResult.cancel()) {
      progressDialog.dismiss();
      pendingResult = null;
    }
  }

  @Override
  public void onRewarded(RewardItem rewardItem) {
    rewarded = true;
  }

  @Override
  public void onRewardedVideoAdClosed() {
    if (pendingResult != null) {
      // Whatever value rewarded holds at this point becomes the result value, for example true
      // after onRewarded has fired.
      pendingResult.setResult(rewarded);
      pendingResult = null;
    }
    // The next ad is requested straight away, so a later showing has a loaded ad ready.
    BackgroundExecutor.getInstance().execute(new InterstitialRetryRunnable(this));
  }

  @Override
  public void onRewardedVideoAdFailedToLoad(int i) {
    BackgroundExecutor.getInstance().execute(new InterstitialRetryRunnable(this));
  }

  @Override
  public void onRewardedVideoAdLeftApplication() {

  }

  @Override
  public void onRewardedVideoAdLoaded() {
    // If the dialog was already cancelled, the loaded ad is not shown from here.
    if (progressDialog.isShowing()) {
      rewardedVideoAd.show();
      progressDialog.dismiss();
    }
  }

  @Override
  public void onRewardedVideoAdOpened() {

  }

  @Override
  public void onRewardedVideoCompleted() {

  }

  @Override
  public void onRewardedVideoStarted() {

  }
}
