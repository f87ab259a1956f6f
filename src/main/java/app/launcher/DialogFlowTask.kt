/*
 * Turns a callback-driven dialog into a suspending call: the continuation goes to the result
 * handler inside the wrapper, and that wrapper is then shown.
 */
package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shows a dialog for [state] and suspends until the dialog resumes the coroutine.
 */
suspend fun DialogFlowTask(
    dialogManager: DialogManagerImpl,
    state: DialogState,
    dialogCallback: ListSheetBuilder
): Any {
    return suspendCancellableCoroutine<Any> {
        val wrapper = DialogStateWrapper(
            dialogManager.owner,
            state,
            DialogResultHandler(dialogCallback, it, 1)
        )
        wrapper.enabled = false
        val action = DialogCoroutineAction(dialogManager, 1, wrapper)
        // Cancellation is registered before the dialog is shown, so it reaches the action that
        // holds the same wrapper.
        it.invokeOnCancellation(action)
        DialogUtils.show(dialogManager, wrapper)
    }
}
