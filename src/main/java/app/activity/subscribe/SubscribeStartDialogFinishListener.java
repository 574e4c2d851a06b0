/*
 * Runs after an interstitial's PendingResult is set. It finishes the activity AppNavigator reports
 * as current and then navigates to the main screen. The dialog argument is accepted but never
 * kept.
 */
package app.activity.subscribe;

import com.brameza.onecleaner.activity.subscribe.SubscribeStartDialog;
import app.core.navigation.AppNavigator;
import app.core.task.PendingResult;

public class SubscribeStartDialogFinishListener implements PendingResult.PendingResultListener<Void> {
  public SubscribeStartDialogFinishListener(SubscribeStartDialog dialog) {
  }

  @Override
  public void onResult(PendingResult<Void> result) {
    AppNavigator.getInstance().currentActivity().finish();
    AppNavigator.getInstance().navigate(".activity.main.Main", null, -1);
  }
}
