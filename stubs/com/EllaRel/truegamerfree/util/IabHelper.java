// Stand-in for the in-app billing helper: no store is reached. Setup succeeds, and every purchase
// flow answers unpaid (a failure result and no purchase) unless a test's own call to markPaid has
// marked that SKU paid for its next flow. A paid purchase is owned in this helper's inventory
// until consumeAsync, which succeeds and removes it. The app never calls markPaid.
package com.EllaRel.truegamerfree.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {

    static final int RESULT_OK = 0;
    static final int RESULT_USER_CANCELED = 1;
    static final int RESULT_ITEM_NOT_OWNED = 8;

    private static final Set<String> paidSkus = new HashSet<String>();

    private final Inventory inventory = new Inventory();

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    /** Marks the next purchase flow of this SKU paid. For tests only. */
    public static synchronized void markPaid(String sku) {
        paidSkus.add(sku);
    }

    private static synchronized boolean takePaid(String sku) {
        return paidSkus.remove(sku);
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(RESULT_OK, "Setup successful"));
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            OnIabPurchaseFinishedListener listener, String extraData) {
        if (!takePaid(sku)) {
            listener.onIabPurchaseFinished(new IabResult(RESULT_USER_CANCELED, "Not paid"), null);
            return;
        }
        Purchase purchase = new Purchase(sku);
        inventory.addPurchase(purchase);
        listener.onIabPurchaseFinished(new IabResult(RESULT_OK, "Purchase successful"), purchase);
    }

    /** No store activity is ever started, so no result belongs to this helper. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(RESULT_OK, "Inventory refreshed"), inventory);
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        if (inventory.erasePurchase(purchase.getSku())) {
            listener.onConsumeFinished(purchase, new IabResult(RESULT_OK, "Consumed"));
        } else {
            listener.onConsumeFinished(purchase, new IabResult(RESULT_ITEM_NOT_OWNED, "Item not owned"));
        }
    }

    public void dispose() {
    }
}
