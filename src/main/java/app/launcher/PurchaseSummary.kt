package app.launcher

/**
 * What the stored purchases grant, as PurchaseSyncManager.computeSummary works it out from the records
 * that are active (VerifiableItem.isActive).
 */
data class PurchaseSummary(
    /** An active lifetime Pro purchase is held. */
    @JvmField val pro: Boolean,
    /** A Pro subscription was bought at some time (so its free trial is used up). */
    @JvmField val enabled: Boolean,
    /** A Pro subscription is active now. */
    @JvmField val active: Boolean,
    /** The active subscription still renews through the store, so it is managed from the app. */
    @JvmField val managedInApp: Boolean,
) {
    /** The name FeatureFlagsImpl reads [enabled] under: a subscription (and its trial) was taken before. */
    val pending: Boolean get() = enabled
}
