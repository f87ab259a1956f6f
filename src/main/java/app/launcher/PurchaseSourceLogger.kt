package app.launcher

/**
 * A subscription row's [SecsRequiredMarker.hashSigner]: told where the purchase screen was opened from
 * (SuggestionRefreshLambda's [ResultStatus]), it logs that to the launcher's analytics.
 */
class PurchaseSourceLogger(private val tracker: AnalyticsTracker) : SuggestionHashSigner {
    override suspend fun send(source: ResultStatus) {
        tracker.logEvent("purchase_screen_source_" + source.name.lowercase())
    }
}
