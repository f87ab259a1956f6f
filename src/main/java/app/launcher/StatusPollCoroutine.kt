package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The first-start presenter's poll, from its making until its screen closes: keeps its change tracker (which
 * starts at whether the launcher was the default home app then) at whether the launcher is the default home
 * app now, as its flow source tells; `observing` while it runs.
 */
class StatusPollCoroutine(private val model: LauncherSettingsModel) : suspend (CoroutineScope) -> Unit {
    /** Its Java launcher hands a continuation too; the coroutine makes its own. */
    constructor(model: LauncherSettingsModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) {
        model.observing = true
        try {
            while (!model.isDismissed) {
                val enabled = model.flowSource.isDefaultLauncher()
                if (model.changeTracker.value != enabled) {
                    model.changeTracker.postValue(enabled)
                }
                delay(POLL_INTERVAL_MILLIS)
            }
        } finally {
            model.observing = false
        }
    }

    private companion object {
        const val POLL_INTERVAL_MILLIS = 1000L
    }
}
