// Stand-in for Play billing's ProductDetails (com.android.billingclient), which no registry here serves:
// the details of one product offered for purchase. Only the type is named by the build's callers so far.
package com.android.billingclient.api;

public final class ProductDetails {
}
