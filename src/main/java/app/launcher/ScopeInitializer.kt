package app.launcher

import kotlinx.coroutines.CoroutineScope

/**
 * AppInitializer's last start-up step, launched on the app's scope once the container is set up: hands the
 * user's analytics choice to the analytics and the crash reports (AnalyticsManager.runSetup, on the IO
 * dispatcher), through the initializer's consent service.
 */
class ScopeInitializer(private val initializer: AppInitializer) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(initializer: AppInitializer, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(initializer)

    override suspend fun invoke(scope: CoroutineScope) {
        (initializer.`consentLazy$delegate`.value as AnalyticsManager).runSetup()
    }
}
