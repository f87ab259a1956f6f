// Stand-in for Play billing's BillingClientStateListener (com.android.billingclient), which no registry here
// serves: hears how a connection to Play's billing service went.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    /** The connection's setup ended with {@code result} (response code OK: connected). */
    void onBillingSetupFinished(BillingResult result);

    /** A connected client lost its connection. */
    void onBillingServiceDisconnected();
}
