package app.launcher

import dralalio.launcher.shortcut.ShortcutCreationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A shortcut's tap on the shortcut picker (LambdaAdapter kind 13, onClickShortcutPreviewHsi): its config activity
 * makes the shortcut (ItemRepositoryImpl.createShortcutFromConfigActivity, as the app selection's "Add shortcut"
 * does) and [host] gets it; a cancelled or failed creation gives nothing.
 */
class ShortcutPreviewClickCoroutine(
    private val host: ShortcutPreviewHost,
    private val event: ShortcutPreviewEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    suspend fun run() {
        val repository = KoinContainer.get().koin.get<AnalyticsService>() as ItemRepositoryImpl
        val shortcut = try {
            repository.createShortcutFromConfigActivity(event.shortcut)
        } catch (e: ShortcutCreationException) {
            return
        }
        host.onShortcutCreated(shortcut)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}
