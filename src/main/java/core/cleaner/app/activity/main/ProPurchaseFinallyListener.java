/*
 * Purchase-result listener that dismisses its ProSubscribeDialog through the static superDismiss.
 * It never reads the result, so the dialog closes the same way on any outcome.
 */
package core.cleaner.app.activity.main;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.activity.main.ProSubscribeDialog;

import app.core.task.PendingResult;

import java.util.List;

/**
 * Closes the Pro dialog once its purchase has ended.
 */
public class ProPurchaseFinallyListener implements PendingResult.PendingResultListener<List<Purchase>> {
    public final ProSubscribeDialog dialog;

    public ProPurchaseFinallyListener(ProSubscribeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(PendingResult<List<Purchase>> result) {
        ProSubscribeDialog.superDismiss(dialog);
    }
}
