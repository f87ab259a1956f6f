package app.launcher

import kotlinx.coroutines.CoroutineScope

class DeferredActionJob(val owner: ServiceLocator, val action: IconRequest) : suspend (CoroutineScope) -> Unit {

    /** The form WallpaperActionFunction kind 4 launches: the pack applier (the ServiceLocator), the icon, no continuation. */
    constructor(owner: IconPackApplier, action: IconRequest, completion: kotlin.coroutines.Continuation<*>?) : this(owner as ServiceLocator, action)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val packRepository = owner.appsRepository
        (packRepository as CustomIconResetter).resetIcon(action, null)
    }
}
