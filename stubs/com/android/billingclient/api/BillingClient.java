// Stand-in for Play billing's BillingClient (com.android.billingclient), which no registry here serves:
// the connection to Play billing. Only the members the build's callers name.
package com.android.billingclient.api;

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
}
