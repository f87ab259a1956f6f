// Stand-in for Play billing's ProductDetails (com.android.billingclient), which no registry here serves:
// the details of one product offered for purchase, read from the product's JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    private final String originalJson;
    private final JSONObject json;

    public ProductDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    /** The product's id in the store. */
    public String getProductId() {
        return this.json.optString("productId");
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + this.originalJson + "'}";
    }
}
