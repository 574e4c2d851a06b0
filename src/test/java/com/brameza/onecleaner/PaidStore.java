/*
 * Makes the user look subscribed for tests. queryPurchases reports one purchase of onecleaner.123,
 * and launchBillingFlow reports OK at once, on the calling thread, with a purchase of whatever sku
 * was asked for.
 */
package com.brameza.onecleaner;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

/**
 * Test-only store that holds the app's subscription and completes every purchase flow.
 */
public class PaidStore extends BillingClient {

    public PaidStore(Context context) {
        super(context);
    }

    /**
     * Builds a one-item list from a JSON body holding only productId. A JSONException becomes an
     * AssertionError so that it fails the test.
     */
    private static List<Purchase> purchases(String sku) {
        try {
            return Collections.singletonList(new Purchase("{\"productId\":\"" + sku + "\"}", "test"));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public List<Purchase> queryPurchases() {
        return purchases("onecleaner.123");
    }

    @Override
    public void launchBillingFlow(Activity activity, String sku, PurchasesUpdatedListener listener) {
        listener.onPurchasesUpdated(OK, purchases(sku));
    }
}
