/*
 * Asks on the main dispatcher whether a shortcut should be pinned and pins it only on a true
 * answer. A NougatShortcutOpException thrown while pinning is reported, not rethrown.
 */
package app.launcher

import dralalio.launcher.shortcut.NougatShortcutOpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShortcutPinContinuation(
    private val pinner: ItemRepositoryImpl,
    private val shortcut: IconRequest,
) {
    suspend fun invokeSuspend() {
        val result = withContext(Dispatchers.Main) {
            PinRequestBlock(pinner, shortcut, null).invoke()
        }
        if (!(result as Boolean)) return

        try {
            pinner.pinShortcut(shortcut as FeatureAware)
        } catch (e: NougatShortcutOpException) {
            ErrorLogger.report(e)
        }
    }
}
