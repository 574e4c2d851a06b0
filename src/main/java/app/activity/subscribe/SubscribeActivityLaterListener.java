/*
 * Turns any purchase-list result into a call to the held SubscribeActivity's onLater with a null
 * argument. It never reads the result, and it matches SubscribeActivityDismissListener in
 * behaviour.
 */
package app.activity.subscribe;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.activity.subscribe.SubscribeActivity;
import app.core.task.PendingResult;

import java.util.List;

public class SubscribeActivityLaterListener implements PendingResult.PendingResultListener<List<Purchase>> {
  public final SubscribeActivity activity;

  public SubscribeActivityLaterListener(SubscribeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(PendingResult<List<Purchase>> result) {
    activity.onLater(null);
  }
}
