package app.launcher

import dralalio.launcher.dialog.DialogManagerImpl

class DialogShowTask(
    private val loader: ArtLoadJob?,
    private val dialogManager: DialogManagerImpl,
    private val options: DialogOptions,
    private val request: DialogRequest<*, *>,
) : Job() {
    override suspend fun invokeSuspend() {
        loader?.prepare()
        DialogManagerImpl.showDialog(dialogManager, options, request)
    }
}
