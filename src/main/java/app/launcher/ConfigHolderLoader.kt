package app.launcher

import kotlinx.coroutines.CoroutineScope

class ConfigHolderLoader(private val modelHost: ModelHost) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): Unit {
        (modelHost.surveyService.value as ConfigRegistry).holderFor(modelHost.lifecycleScope).load(modelHost.settings, KoinContainer.get().rootScope.resolve(null, ServiceKey.of(BackupDao::class.java), null) as BackupDao)
    }

    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(modelHost: ModelHost, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(modelHost)
}
