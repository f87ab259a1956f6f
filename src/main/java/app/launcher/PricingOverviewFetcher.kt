/*
 * Fetches the pricing overview from the server, either through a direct call or when the class is
 * run as a coroutine block. It builds a query from the current locale and the encoded account id,
 * then loads a bearer token. It picks a request body with or without a region code, awaits the
 * JSON-decoded response and returns its overview.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse
import dralalio.launcher.niagarald.AlarmSyncable
import java.util.Locale

/**
 * Simple class fetching pricing overview from the server.
 */
class PricingOverviewFetcher(
    private val pricingService: PricingService,
) : suspend (kotlinx.coroutines.CoroutineScope) -> PricingOverview {
    /** The fetch as a block a coroutine context runs (ProfileRefreshContinuation's withContext). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): PricingOverview = fetchPricing()

    /**
     * Initiates pricing overview fetch call.
     */
    suspend fun fetchPricing(): PricingOverview {
        // The category-specific default locale is used only when the build flag allows it;
        // otherwise the plain default locale applies.
        val locale = if (BuildFlags.supportsLocaleCategory) {
            Locale.getDefault(
                LocaleListApi.category(),
            )
        } else {
            Locale.getDefault()
        }

        val request = PricingOverviewRequest(
            locale,
            ParamEncoder.encode(pricingService.accountId)
        )

        val requestUrl = UrlBuilder().apply {
            setAllowEmptyValues(true)
            addPathSegment("external-purchases")
            addPathSegment("pricing")
            // Each serialized field of the request becomes one query parameter under its field
            // name.
            for ((paramName, paramValue) in
            ActivityLauncher2.mediaFeed.encodeToMap(PricingOverviewRequest.serializer(), request)) {
                addQueryParameter(paramName, paramValue)
            }
        }.build()

        val bearerToken = pricingService.accountSource.load()

        // The cast throws if the syncable is not an AlarmSyncable, and a null location state means
        // the body carries only the token.
        val syncableState = (pricingService.syncable as AlarmSyncable).locationState()
        val requestBody = if (syncableState == null) {
            PricingOverviewRequestBody(bearerToken)
        } else {
            PricingOverviewWithRegionRequestBody(bearerToken, syncableState.locationCode)
        }

        val callBuilder = Call.Builder()
        callBuilder.url = requestUrl
        callBuilder.requestBody(requestBody)

        val response = pricingService.client.awaitResponse(
            callBuilder.build(),
            JsonSerializerWrapper(PricingOverviewResponse.serializer())
        )

        return response.overview
    }
}
