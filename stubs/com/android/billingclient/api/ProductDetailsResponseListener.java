// Stand-in for Play billing's ProductDetailsResponseListener (com.android.billingclient), which no registry
// here serves: hears the answer to a query of product details.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetails);
}
