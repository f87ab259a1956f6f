// Stand-in for the Play Store's billing service (Play billing talks to it; no registry here serves either):
// the store this device's billing client (BillingClientWrapper) reaches. It holds the products a test gives it
// (their details' JSON) and the purchases a test's own call marks as bought; nothing else buys anything. A store
// that a test has given nothing is unavailable: the client's every call is answered BILLING_UNAVAILABLE. A
// purchase flow is never paid here: the user leaves it (USER_CANCELED).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStoreStandIn {
    private static final Map<String, String> products = new LinkedHashMap<>();
    private static final Map<String, JSONObject> purchases = new LinkedHashMap<>();

    private PlayStoreStandIn() {
    }

    /** A test's call: the store offers the product whose details are {@code productJson} (ProductDetails' JSON). */
    public static synchronized void addProduct(String productJson) throws JSONException {
        products.put(new JSONObject(productJson).getString("productId"), productJson);
    }

    /**
     * A test's own call: the user has bought {@code productId} (a purchase, not acknowledged yet, whose token is
     * returned). The only way a purchase comes about here.
     */
    public static synchronized String markPurchased(String productId, boolean subscription) throws JSONException {
        String token = "token-" + productId + "-" + (purchases.size() + 1);
        JSONObject purchase = new JSONObject()
                .put("orderId", "GPA.0000-" + (purchases.size() + 1))
                .put("productId", productId)
                .put("type", subscription ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", 1)
                .put("purchaseToken", token)
                .put("acknowledged", false)
                .put("autoRenewing", subscription);
        purchases.put(token, purchase);
        return token;
    }

    /** Whether the purchase of {@code token} has been acknowledged by the app. */
    public static synchronized boolean isAcknowledged(String token) {
        JSONObject purchase = purchases.get(token);
        return purchase != null && purchase.optBoolean("acknowledged");
    }

    /** Empties the store (a test's call, between tests). */
    public static synchronized void reset() {
        products.clear();
        purchases.clear();
    }

    /** Whether the store can be reached: only once a test has given it products or purchases. */
    public static synchronized boolean isAvailable() {
        return !products.isEmpty() || !purchases.isEmpty();
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** The answer to a call while the store can't be reached. */
    public static BillingResult unavailable() {
        return result(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Play billing is not available on this device");
    }

    /** How a connection attempt ends. */
    public static synchronized BillingResult connect() {
        return isAvailable() ? result(BillingClient.BillingResponseCode.OK, "") : unavailable();
    }

    /** How a purchase flow ends: nobody pays here, the user leaves it. */
    public static synchronized BillingResult purchaseFlow(BillingFlowParams params) {
        if (!isAvailable()) {
            return unavailable();
        }
        return result(BillingClient.BillingResponseCode.USER_CANCELED, "The purchase flow was left");
    }

    /** The current purchases of one product type. */
    public static synchronized List<Purchase> queryPurchases(QueryPurchasesParams params) {
        List<Purchase> list = new ArrayList<>();
        for (JSONObject purchase : purchases.values()) {
            if (purchase.optString("type").equals(params.productType)) {
                try {
                    list.add(new Purchase(purchase.toString(), ""));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return list;
    }

    /** The purchase history of one product type: the newest purchase of each product the user bought. */
    public static synchronized List<PurchaseHistoryRecord> queryHistory(QueryPurchaseHistoryParams params) {
        Map<String, JSONObject> newest = new LinkedHashMap<>();
        for (JSONObject purchase : purchases.values()) {
            if (purchase.optString("type").equals(params.productType)) {
                JSONObject known = newest.get(purchase.optString("productId"));
                if (known == null || known.optLong("purchaseTime") <= purchase.optLong("purchaseTime")) {
                    newest.put(purchase.optString("productId"), purchase);
                }
            }
        }
        List<PurchaseHistoryRecord> list = new ArrayList<>();
        for (JSONObject purchase : newest.values()) {
            try {
                list.add(new PurchaseHistoryRecord(purchase.toString(), ""));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return list;
    }

    /** The details of the products a query names that the store offers. */
    public static synchronized List<ProductDetails> queryProducts(QueryProductDetailsParams params) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            String json = products.get(product.productId);
            if (json != null) {
                try {
                    list.add(new ProductDetails(json));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return list;
    }

    /** Acknowledges the purchase of the params' token: OK for a purchase the store holds, else ITEM_NOT_OWNED. */
    public static synchronized BillingResult acknowledge(AcknowledgePurchaseParams params) {
        JSONObject purchase = purchases.get(params.purchaseToken);
        if (purchase == null) {
            return result(8, "Item not owned");
        }
        try {
            purchase.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result(BillingClient.BillingResponseCode.OK, "");
    }
}
