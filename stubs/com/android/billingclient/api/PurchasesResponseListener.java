// Stand-in for Play billing's PurchasesResponseListener (com.android.billingclient), which no registry here
// serves: hears the answer to a query of current purchases.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
