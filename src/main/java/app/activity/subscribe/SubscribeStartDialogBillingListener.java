/*
 * After a purchase-list result arrives, this listener asks the shared InterstitialAdManager to
 * show an interstitial. It chains SubscribeStartDialogFinishListener, which finishes the current
 * activity and opens the main screen once the ad's PendingResult is set.
 */
package app.activity.subscribe;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.activity.subscribe.SubscribeStartDialog;
import app.core.task.PendingResult;
import app.ads.InterstitialAdManager;

import java.util.List;

public class SubscribeStartDialogBillingListener implements PendingResult.PendingResultListener<List<Purchase>> {
  public final SubscribeStartDialog dialog;

  public SubscribeStartDialogBillingListener(SubscribeStartDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onResult(PendingResult<List<Purchase>> result) {
    InterstitialAdManager.getInstance().showAd().then(new SubscribeStartDialogFinishListener(dialog));
  }
}
