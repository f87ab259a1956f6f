package app.launcher

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

/** The product a store purchase is for: the launcher sells one product a purchase. */
fun Purchase.productId(): String = products.first()

/** The product a past store purchase was for. */
fun PurchaseHistoryRecord.productId(): String = products.first()

/** The purchase's order id, or "" when the store gives none (a test purchase, say). */
fun Purchase.orderIdOrEmpty(): String = orderId ?: ""
