package app.launcher

import kotlinx.coroutines.CoroutineScope

class ConfigHolderLoader(private val modelHost: ModelHost) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): Unit {
        (modelHost.surveyService.value as ConfigRegistry).holderFor(modelHost.lifecycleScope).load(modelHost.settings, KoinContainer.get().rootScope.resolve(null, ServiceKey.of(BackupDao::class.java), null) as BackupDao)
    }
}
