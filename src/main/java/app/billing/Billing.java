/*
 * Wraps the store's BillingClient for the one product the app sells. A single instance is built
 * lazily against the application, and building it publishes the store's price through PriceManager
 * when the store has one. purchase launches the store flow and keeps its PendingResult, and
 * onPurchasesUpdated later completes and clears that result. The subscription and purchase queries
 * read client.queryPurchases synchronously, so they return results that are already complete.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.app.AppApplication;

import app.core.task.PendingResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's subscription, as the store answers it.
 */
public class Billing implements BillingClient.PurchasesUpdatedListener {
    /**
     * The SKU used by the purchase flow and by the subscription check.
     */
    public static String productId = "onecleaner.123";
    public static Billing instance;

    public BillingClient client;
    public PendingResult<List<Purchase>> purchaseResult;

    public Billing(BillingClient client) {
        this.client = client;
        // When the price is null, PriceManager.instance is left as it was.
        String price = client.getPrice(productId);
        if (price != null) {
            PriceManager.instance = new PriceManager(price);
        }
    }

    /**
     * Synchronized so that two threads asking first still share one instance.
     */
    public static synchronized Billing getInstance() {
        if (instance == null) {
            instance = new Billing(new BillingClient(AppApplication.instance));
        }
        return instance;
    }

    /**
     * Completes with the purchases the store's purchase flow made, or with an error when nothing
     * was bought.
     */
    public PendingResult<List<Purchase>> purchase(Activity activity) {
        PendingResult<List<Purchase>> result = new PendingResult<>();
        // Only one purchase is tracked at a time: a later call replaces this reference, and the
        // store's answer then completes only the newest result.
        purchaseResult = result;
        client.launchBillingFlow(activity, productId, this);
        return result;
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // Reading and clearing the field before completing means each result completes at most
        // once, and an update with no purchase waiting is dropped.
        PendingResult<List<Purchase>> result = purchaseResult;
        purchaseResult = null;
        if (result == null) {
            return;
        }
        // An OK response with an empty or null list still counts as no purchase, for example OK
        // with [] becomes an error.
        if (responseCode == BillingClient.OK && purchases != null && !purchases.isEmpty()) {
            result.setResult(purchases);
        } else {
            result.setError(new IllegalStateException("No purchase, store response " + responseCode));
        }
    }

    /**
     * Completes with whether the user holds a subscription for productId.
     */
    public PendingResult<Boolean> getResults() {
        PendingResult<Boolean> result = new PendingResult<>();
        // The result is complete when it is returned, so listeners added afterwards are dispatched
        // at once.
        result.setResult(isSubscribed());
        return result;
    }

    public boolean isSubscribed() {
        for (Purchase purchase : client.queryPurchases()) {
            if (purchase.getSku().equals(productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The purchases the store holds for the app for sku (null: all).
     */
    public PendingResult<List<Purchase>> queryPurchases(String sku) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : client.queryPurchases()) {
            // A null sku keeps every purchase; otherwise only exact SKU matches are kept.
            if (sku == null || sku.equals(purchase.getSku())) {
                purchases.add(purchase);
            }
        }
        PendingResult<List<Purchase>> result = new PendingResult<>();
        result.setResult(purchases);
        return result;
    }
}
