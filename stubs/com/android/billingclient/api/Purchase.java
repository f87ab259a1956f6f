/*
 * Stand-in for Play Billing's Purchase (the billing library is not served by the registries here): one purchase
 * as the store reports it, read from the purchase's JSON.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public String getOriginalJson() {
        return this.originalJson;
    }

    public String getSignature() {
        return this.signature;
    }

    /** The order id, or null when the purchase has none (a test purchase, say). */
    public String getOrderId() {
        String orderId = this.json.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    public String getPurchaseToken() {
        return this.json.optString("token", this.json.optString("purchaseToken"));
    }

    /** The product ids this purchase is for (the JSON's "productIds", or its single "productId"). */
    public java.util.List<String> getProducts() {
        java.util.ArrayList<String> products = new java.util.ArrayList<>();
        org.json.JSONArray ids = this.json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (this.json.has("productId")) {
            products.add(this.json.optString("productId"));
        }
        return products;
    }

    public long getPurchaseTime() {
        return this.json.optLong("purchaseTime");
    }

    /** Whether the purchase was acknowledged; a purchase whose JSON does not say is taken as acknowledged. */
    public boolean isAcknowledged() {
        return this.json.optBoolean("acknowledged", true);
    }

    /** Whether the subscription renews by itself. */
    public boolean isAutoRenewing() {
        return this.json.optBoolean("autoRenewing");
    }

    /** The purchase's state (PurchaseState): pending while the store still waits for the payment. */
    public int getPurchaseState() {
        return this.json.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    /** The states of a purchase. */
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
