package app.launcher

import android.Manifest

class CallPermissionRequester(private val host: AppActionHandler) {

    suspend operator fun invoke() {
        host.toastHelper.requestPermission(Manifest.permission.CALL_PHONE)
    }
}
