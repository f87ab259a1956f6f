/*
 * Shows a non-cancelable dialog and suspends until the OptionsCallback, which holds the
 * continuation, resumes it. Cancelling the coroutine passes the manager and presenter to a
 * DialogCoroutineAction.
 */
package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun showDialog(
    dialogManager: DialogManagerImpl,
    dialog: DialogState,
    state: DialogStateHolder,
    options: OptionsHandler,
): Any? = suspendCancellableCoroutine { continuation ->
    val presenter: DialogPresenter = TitleSpanBuilder(
        dialogManager.context, dialog,
        OptionsCallback(options, continuation, 0),
    )
    presenter.cancelable = false
    continuation.invokeOnCancellation(DialogCoroutineAction(dialogManager, 2, presenter))
    dialogManager.show(presenter, state)
}
