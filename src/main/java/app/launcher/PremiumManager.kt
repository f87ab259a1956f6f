package app.launcher

/** Grants premium features: only to a user who owns the premium version. */
interface PremiumManager {
    /** Whether [feature] may be used now; a user without premium is shown the offer and gets false. */
    suspend fun requestFeature(feature: PremiumFeature): Boolean
}
