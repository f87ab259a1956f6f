// Stand-in for Play billing's ProductDetails (com.android.billingclient), which no registry here serves:
// the details of one product offered for purchase, read from the product's JSON.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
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

    /** The subscription's offers (its base plans and their offers), or null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        JSONArray offers = this.json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            return null;
        }
        List<SubscriptionOfferDetails> list = new ArrayList<>();
        for (int i = 0; i < offers.length(); i++) {
            JSONObject offer = offers.optJSONObject(i);
            if (offer != null) {
                list.add(new SubscriptionOfferDetails(offer));
            }
        }
        return list;
    }

    /** The price of a one-time product, or null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        JSONObject offer = this.json.optJSONObject("oneTimePurchaseOfferDetails");
        return offer != null ? new OneTimePurchaseOfferDetails(offer) : null;
    }

    /** One offer of a subscription: its base plan, its tags, the token to buy it with and its pricing phases. */
    public static final class SubscriptionOfferDetails {
        private final JSONObject json;

        SubscriptionOfferDetails(JSONObject json) {
            this.json = json;
        }

        public String getBasePlanId() {
            return this.json.optString("basePlanId");
        }

        /** The offer's id, or null for the base plan itself. */
        public String getOfferId() {
            String id = this.json.optString("offerId", null);
            return id == null || id.isEmpty() ? null : id;
        }

        public String getOfferToken() {
            return this.json.optString("offerIdToken");
        }

        public List<String> getOfferTags() {
            List<String> tags = new ArrayList<>();
            JSONArray array = this.json.optJSONArray("offerTags");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    tags.add(array.optString(i));
                }
            }
            return tags;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases(this.json.optJSONArray("pricingPhases"));
        }
    }

    /** The phases an offer is billed in, in order (a free trial, an intro price, the recurring price). */
    public static final class PricingPhases {
        private final List<PricingPhase> phases = new ArrayList<>();

        PricingPhases(JSONArray array) {
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject phase = array.optJSONObject(i);
                    if (phase != null) {
                        this.phases.add(new PricingPhase(phase));
                    }
                }
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return this.phases;
        }
    }

    /** One phase of an offer: its price, its billing period (ISO 8601, such as P1M) and how often it recurs. */
    public static final class PricingPhase {
        private final JSONObject json;

        PricingPhase(JSONObject json) {
            this.json = json;
        }

        public long getPriceAmountMicros() {
            return this.json.optLong("priceAmountMicros");
        }

        public String getFormattedPrice() {
            return this.json.optString("formattedPrice");
        }

        public String getPriceCurrencyCode() {
            return this.json.optString("priceCurrencyCode");
        }

        public String getBillingPeriod() {
            return this.json.optString("billingPeriod");
        }

        public int getBillingCycleCount() {
            return this.json.optInt("billingCycleCount");
        }

        public int getRecurrenceMode() {
            return this.json.optInt("recurrenceMode");
        }
    }

    /** The price of a one-time product. */
    public static final class OneTimePurchaseOfferDetails {
        private final JSONObject json;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.json = json;
        }

        public long getPriceAmountMicros() {
            return this.json.optLong("priceAmountMicros");
        }

        public String getFormattedPrice() {
            return this.json.optString("formattedPrice");
        }

        public String getPriceCurrencyCode() {
            return this.json.optString("priceCurrencyCode");
        }
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + this.originalJson + "'}";
    }
}
