/*
 * Accepts a pin-shortcut request and suspends until an observer registered in the database
 * holder's pending items completes the coroutine with the resulting target.
 */
package app.launcher

import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import dralalio.launcher.shortcut.UserCanceledShortcutCreationException
import kotlinx.coroutines.suspendCancellableCoroutine

class PinShortcutCreator(
    private val shortcutManager: ItemRepositoryImpl,
    private val pinRequest: LauncherApps.PinItemRequest,
    private val shortcut: ShortcutInfo,
    private val userHandle: UserHandle2,
) {
    suspend fun create() = suspendCancellableCoroutine<ActivityIconTarget> { cont ->
        val observer = ShortcutUnpinObserver(shortcutManager, cont, shortcut, userHandle)
        // If the caller is cancelled, the observer is removed so it no longer holds a dead
        // continuation.
        cont.invokeOnCancellation { (shortcutManager.database as DatabaseHolder).pendingItems.remove(observer) }

        (shortcutManager.database as DatabaseHolder).pendingItems.add(observer)
        // The observer is registered and the receiver started before accept(), so anything
        // produced by accepting finds the observer in place.
        shortcutManager.installReceiver.onStart()

        val accepted = pinRequest.accept()

        // A refused request removes the observer and throws from inside the suspending block, so
        // create() fails instead of waiting forever.
        if (!accepted) {
            (shortcutManager.database as DatabaseHolder).pendingItems.remove(observer)
            throw UserCanceledShortcutCreationException()
        }
    }
}
