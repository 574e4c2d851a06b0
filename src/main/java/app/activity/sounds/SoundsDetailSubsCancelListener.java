/*
 * Listens for a PendingResult that carries a list of billing Purchase objects, on behalf of a
 * SoundsDetailSubsDialog. The dialog is kept as a field, but onResult uses neither the dialog nor
 * the result.
 */
package app.activity.sounds;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.activity.sounds.SoundsDetailSubsDialog;
import app.core.task.PendingResult;

import java.util.List;

public class SoundsDetailSubsCancelListener implements PendingResult.PendingResultListener<List<Purchase>> {
  public final SoundsDetailSubsDialog dialog;

  public SoundsDetailSubsCancelListener(SoundsDetailSubsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onResult(PendingResult<List<Purchase>> result) {
    // Always ends in a NullPointerException.
    throw null;
  }
}
