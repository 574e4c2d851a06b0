/*
 * When a purchase-list PendingResult is delivered, this listener calls the held
 * SubscribeActivity's onLater. It takes that path whatever the list contains, so it behaves
 * exactly like SubscribeActivityLaterListener.
 */
package app.activity.subscribe;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.activity.subscribe.SubscribeActivity;
import app.core.task.PendingResult;

import java.util.List;

public class SubscribeActivityDismissListener implements PendingResult.PendingResultListener<List<Purchase>> {
  public final SubscribeActivity activity;

  public SubscribeActivityDismissListener(SubscribeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(PendingResult<List<Purchase>> result) {
    // The purchase list is never consulted, and onLater receives a null argument.
    activity.onLater(null);
  }
}
