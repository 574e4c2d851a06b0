/*
 * On any purchase-list result, this listener navigates straight to the main screen and finishes
 * the SubscribeStartDialog's activity. Unlike the billing and retry listeners, no interstitial is
 * shown first. The result's contents are not inspected.
 */
package app.activity.subscribe;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.activity.subscribe.SubscribeStartDialog;
import app.core.navigation.AppNavigator;
import app.core.task.PendingResult;

import java.util.List;

public class SubscribeStartDialogPurchaseListener implements PendingResult.PendingResultListener<List<Purchase>> {
  public final SubscribeStartDialog dialog;

  public SubscribeStartDialogPurchaseListener(SubscribeStartDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onResult(PendingResult<List<Purchase>> result) {
    AppNavigator.getInstance().navigate(".activity.main.Main", null, -1);
    dialog.activity.finish();
  }
}
