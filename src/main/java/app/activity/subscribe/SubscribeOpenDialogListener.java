/*
 * When a Void PendingResult completes, this listener finishes whichever activity AppNavigator
 * reports as current. It then navigates to the main screen. The dialog passed to the constructor
 * is not stored.
 */
package app.activity.subscribe;

import com.brameza.onecleaner.activity.subscribe.SubscribeOpenDialog;
import app.core.navigation.AppNavigator;
import app.core.task.PendingResult;

public class SubscribeOpenDialogListener implements PendingResult.PendingResultListener<Void> {
  public SubscribeOpenDialogListener(SubscribeOpenDialog dialog) {
  }

  @Override
  public void onResult(PendingResult<Void> result) {
    AppNavigator.getInstance().currentActivity().finish();
    AppNavigator.getInstance().navigate(".activity.main.Main", null, -1);
  }
}
