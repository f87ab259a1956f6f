// Stand-in for Play billing's BillingClient (com.android.billingclient), which no registry here serves:
// the connection to Play billing. Only the members the build's callers name.
package com.android.billingclient.api;

import android.app.Activity;

public abstract class BillingClient {

    /** Whether the client is connected to Play and can take requests. */
    public abstract boolean isReady();

    /** The product types Play sells. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /** Connects to Play's billing service; {@code listener} hears how the setup ended. */
    public abstract void startConnection(BillingClientStateListener listener);

    /** Opens Play's purchase flow; its outcome comes later to the client's purchases-updated listener. */
    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    /** The user's current purchases of one product type. */
    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    /** The details of the products that {@code params} names. */
    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    /** Every purchase the user made of one product type, the newest of each product. */
    public abstract void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener);

    /** Tells Play that the app has granted a purchase. */
    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    /** The response codes of billing results. */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }
}
