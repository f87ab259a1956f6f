package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.Job as CoroutineJob

class DialogShowTask(
    private val loader: CoroutineJob?,
    private val dialogManager: DialogManagerImpl,
    private val options: DialogOptions,
    private val request: DialogRequest<*, *>,
) : Job() {
    override suspend fun invokeSuspend() {
        loader?.join()
        DialogManagerImpl.showDialog(dialogManager, options, request)
    }
}
