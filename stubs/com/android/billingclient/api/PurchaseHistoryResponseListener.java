// Stand-in for Play billing's PurchaseHistoryResponseListener (com.android.billingclient), which no registry
// here serves: hears the answer to a query of the purchase history (null records when the query failed).
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> records);
}
