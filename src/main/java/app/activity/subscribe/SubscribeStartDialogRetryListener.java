/*
 * Follows the same flow as SubscribeStartDialogBillingListener. Any purchase-list result triggers
 * an interstitial from InterstitialAdManager. SubscribeStartDialogFinishListener then runs once
 * the ad result is set, finishing the current activity and opening the main screen.
 */
package app.activity.subscribe;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.activity.subscribe.SubscribeStartDialog;
import app.core.task.PendingResult;
import app.ads.InterstitialAdManager;

import java.util.List;

public class SubscribeStartDialogRetryListener implements PendingResult.PendingResultListener<List<Purchase>> {
  public final SubscribeStartDialog dialog;

  public SubscribeStartDialogRetryListener(SubscribeStartDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onResult(PendingResult<List<Purchase>> result) {
    InterstitialAdManager.getInstance().showAd().then(new SubscribeStartDialogFinishListener(dialog));
  }
}
