/*
 * Purchase-result listener for the ProSubscribeDialog whose callback touches neither the dialog
 * nor the result, so handing it a result changes no state.
 */
package core.cleaner.app.activity.main;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.activity.main.ProSubscribeDialog;

import app.core.task.PendingResult;

import java.util.List;

/**
 * A purchase from the Pro dialog failed or was cancelled.
 */
public class ProPurchaseFailureListener implements PendingResult.PendingResultListener<List<Purchase>> {
    public final ProSubscribeDialog dialog;

    public ProPurchaseFailureListener(ProSubscribeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(PendingResult<List<Purchase>> result) {
    }
}
