// Stand-in for Play billing's Kotlin extensions (billing-ktx, com.android.billingclient), which no registry
// here serves: the client's callback calls as suspend functions, and the results they give.
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

/** The answer to a query of current purchases. */
data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/** The answer to a query of product details (null details when the query failed). */
data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

/** The answer to a query of the purchase history (null records when the query failed). */
data class PurchaseHistoryResult(val billingResult: BillingResult, val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val answer = CompletableDeferred<PurchasesResult>()
    queryPurchasesAsync(params) { result, purchases -> answer.complete(PurchasesResult(result, purchases)) }
    return answer.await()
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val answer = CompletableDeferred<ProductDetailsResult>()
    queryProductDetailsAsync(params) { result, details -> answer.complete(ProductDetailsResult(result, details)) }
    return answer.await()
}

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult {
    val answer = CompletableDeferred<PurchaseHistoryResult>()
    queryPurchaseHistoryAsync(params) { result, records -> answer.complete(PurchaseHistoryResult(result, records)) }
    return answer.await()
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val answer = CompletableDeferred<BillingResult>()
    acknowledgePurchase(params) { result -> answer.complete(result) }
    return answer.await()
}
