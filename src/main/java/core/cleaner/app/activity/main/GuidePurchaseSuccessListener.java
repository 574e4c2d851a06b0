/*
 * Purchase-result listener that marks its GuideSubscribeDialog as subscribed by setting the
 * dialog's flag to true; the purchase list in the result is never read.
 */
package core.cleaner.app.activity.main;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.activity.main.GuideSubscribeDialog;

import app.core.task.PendingResult;

import java.util.List;

/**
 * A purchase from the Guide dialog went through.
 */
public class GuidePurchaseSuccessListener implements PendingResult.PendingResultListener<List<Purchase>> {
    public final GuideSubscribeDialog dialog;

    public GuidePurchaseSuccessListener(GuideSubscribeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(PendingResult<List<Purchase>> result) {
        dialog.subscribed = true;
    }
}
