package app.launcher

/**
 * The cache of the icon requests that the icon-pack subscriptions published, keyed by package:
 * [IconPublishCoroutine] emits the one found for a package.
 */
interface SubscriptionCache {
    /** The icon request published for [packageName], or null when there is none. */
    fun extractShortcuts(packageName: String): IconRequest?
}
