// Stand-in for Play Billing's client and the store behind it: the store knows no purchase of this
// app, every purchase flow ends without one (the user cancelled), and it reports no product price.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
    }

    public final Context context;

    public BillingClient(Context context) {
        this.context = context;
    }

    /**
     * The purchases the store holds for the app.
     */
    public List<Purchase> queryPurchases() {
        return new ArrayList<>();
    }

    /**
     * Runs the store's purchase flow for sku; its answer reaches the listener on the main thread.
     */
    public void launchBillingFlow(Activity activity, String sku, final PurchasesUpdatedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(USER_CANCELED, null);
            }
        });
    }

    /**
     * The store's price text for sku, or null when it gives none.
     */
    public String getPrice(String sku) {
        return null;
    }
}
