/*
 * A dialog callback that first navigates to the main screen through AppNavigator. It then finishes
 * the activity held by the SubscribeStartDialog, which it reaches through the dialog's activity
 * field.
 */
package app.activity.subscribe;

import com.brameza.onecleaner.activity.subscribe.SubscribeStartDialog;
import app.core.navigation.AppNavigator;
import app.widget.CallbackDialog;

public class SubscribeStartDialogExitListener implements CallbackDialog.DialogCallback {
  public final SubscribeStartDialog dialog;

  public SubscribeStartDialogExitListener(SubscribeStartDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onCallback() {
    AppNavigator.getInstance().navigate(".activity.main.Main", null, -1);
    dialog.activity.finish();
  }
}
