/*
 * Purchase-result listener that dismisses its GuideSubscribeDialog through the static
 * superDismiss. It never reads the result, so the dialog closes the same way whatever outcome it
 * is handed.
 */
package core.cleaner.app.activity.main;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.activity.main.GuideSubscribeDialog;

import app.core.task.PendingResult;

import java.util.List;

/**
 * Closes the Guide dialog once its purchase has ended.
 */
public class GuidePurchaseFinallyListener implements PendingResult.PendingResultListener<List<Purchase>> {
    public final GuideSubscribeDialog dialog;

    public GuidePurchaseFinallyListener(GuideSubscribeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(PendingResult<List<Purchase>> result) {
        GuideSubscribeDialog.superDismiss(dialog);
    }
}
