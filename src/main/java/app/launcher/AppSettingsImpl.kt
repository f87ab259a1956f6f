package app.launcher

/** The Play purchase cache ([AppSettings]) as the purchase screen reads it: the licence its purchases give. */
interface AppSettingsImpl : AppSettings, InfoTarget {
    val license: License

    /**
     * The licence the purchases give: [isSubscribed] when a subscription is among them; an offer is
     * only made when the account is [eligible], and the purchase is neither [revoked] nor [suspended].
     */
    class License(
        @JvmField val isSubscribed: Boolean,
        @JvmField val eligible: Boolean,
        @JvmField val revoked: Boolean,
        @JvmField val suspended: Boolean,
    )
}
