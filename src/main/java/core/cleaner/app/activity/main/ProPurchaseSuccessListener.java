package core.cleaner.app.activity.main;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.activity.main.ProSubscribeDialog;

import app.core.task.PendingResult;

import java.util.List;

/**
 * A purchase from the Pro dialog went through; the Main screen reads the subscription from Billing.
 */
public class ProPurchaseSuccessListener implements PendingResult.PendingResultListener<List<Purchase>> {
    public final ProSubscribeDialog dialog;

    public ProPurchaseSuccessListener(ProSubscribeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(PendingResult<List<Purchase>> result) {
    }
}
