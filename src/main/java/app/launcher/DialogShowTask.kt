/*
 * Runs as a Job that holds off showing a dialog until an optional loader coroutine finishes.
 */
package app.launcher

import androidx.lifecycle.LifecycleOwner
import dralalio.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.Job as CoroutineJob

class DialogShowTask(
    private val loader: CoroutineJob?,
    private val dialogManager: DialogManagerImpl,
    private val options: LifecycleOwner,
    private val request: Any?,
) : Job() {
    override suspend fun invokeSuspend() {
        // A null loader means no wait, and join suspends until loading ends.
        loader?.join()
        DialogManagerImpl.showDialog(dialogManager, options, request)
    }
}
