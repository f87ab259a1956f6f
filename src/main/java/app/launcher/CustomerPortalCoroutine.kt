/*
 * Fetches a customer-portal URL by posting the session token and the account's customer id as JSON
 * to an endpoint on the link domain.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.CustomerPortalResponse
import dralalio.launcher.niagarald.AlarmSyncable

suspend fun customerPortalCoroutine(client: AlarmSyncable, account: LocationState) : String {
    val url = UrlBuilder().apply {
        configureEndpoint(useLinkDomain = true)
        add("external-purchases")
        add("customer-portal")
    }.build()
    val token = client.locationIndex.awaitSessionToken()
    val request = RequestBuilder().apply {
        this.url = url
        setJsonBody(RequestBody(
            sessionToken = token,
            customerId = account.customerId,
        ))
    }.build()
    // The serializer decodes the body, and the cast throws ClassCastException if the result is not
    // a CustomerPortalResponse.
    val response = client.session.execute(request, JsonSerializerWrapper(CustomerPortalResponse.serializer())) as CustomerPortalResponse
    return response.url
}
