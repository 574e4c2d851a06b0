/*
 * Once a purchase-list PendingResult arrives, this listener closes the held SubscribeActivity
 * through the static closeSubscribe. The list's contents are not checked, so any delivered result
 * closes the screen.
 */
package app.activity.subscribe;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.activity.subscribe.SubscribeActivity;
import app.core.task.PendingResult;

import java.util.List;

public class SubscribeActivityPurchaseListener implements PendingResult.PendingResultListener<List<Purchase>> {
  public final SubscribeActivity activity;

  public SubscribeActivityPurchaseListener(SubscribeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(PendingResult<List<Purchase>> result) {
    SubscribeActivity.closeSubscribe(activity);
  }
}
