package app.launcher

/**
 * What SuggestionRefreshLambda runs its step on: an owner (SettingsTask's default case hands it a purchase-screen
 * row, SubscriptionRowBase) that holds the [hashSigner] the step sends its source to. Its implementer supplies it;
 * no file shows more of it.
 */
interface SecsRequiredMarker {
    val hashSigner: Any
}
