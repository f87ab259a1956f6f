package app.launcher

/**
 * What a [SecsRequiredMarker]'s hashSigner stands for in SuggestionRefreshLambda: it is sent the [ResultStatus]
 * (where the purchase screen or button was opened from) that the tapped row was built with. Nothing implements it
 * yet: the row base that would (SubscriptionRowBase) is not written.
 */
interface SuggestionHashSigner {
    suspend fun send(source: ResultStatus)
}
