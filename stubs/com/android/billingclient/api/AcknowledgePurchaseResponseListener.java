// Stand-in for Play billing's AcknowledgePurchaseResponseListener (com.android.billingclient), which no
// registry here serves: hears the answer to an acknowledgement.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
