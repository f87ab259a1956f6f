/*
 * Resolves a pending shortcut request through the owner's repositories and hands the result to the
 * owner's shortcut listener. User cancellation is ignored, and other creation failures are logged.
 */
package app.launcher

import dralalio.launcher.shortcut.ShortcutCreationException
import dralalio.launcher.shortcut.UserCanceledShortcutCreationException

internal class CreateShortcutTask(
    private val owner: ShortcutOwner,
    private val item: PendingShortcut
) {
    suspend fun runCreate() {
        try {
            val manager = owner.iconRepository as ItemRepositoryImpl
            val resolved = manager.resolveShortcutItem(item.request, owner.shortcutRepository)
            // Runs only when resolution succeeded, so the listener never receives a failed
            // request.
            owner.getShortcutListener().onShortcutCreated(resolved, owner.target)
        } catch (e: UserCanceledShortcutCreationException) {
            // The user dismissed the request; nothing to report
        } catch (e: ShortcutCreationException) {
            AnalyticsLogger.logError(owner.logTag, e)
        }
    }
}
