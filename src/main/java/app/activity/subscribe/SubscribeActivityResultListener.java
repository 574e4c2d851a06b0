/*
 * Closes the held SubscribeActivity through closeSubscribe only when the delivered Boolean is
 * true. A false result leaves the screen open.
 */
package app.activity.subscribe;

import com.brameza.onecleaner.activity.subscribe.SubscribeActivity;
import app.core.task.PendingResult;

public class SubscribeActivityResultListener implements PendingResult.PendingResultListener<Boolean> {
  public final SubscribeActivity activity;

  public SubscribeActivityResultListener(SubscribeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(PendingResult<Boolean> result) {
    // A null value here ends in a NullPointerException from booleanValue.
    if (result.value.booleanValue()) SubscribeActivity.closeSubscribe(activity);
  }
}
