package app.launcher

import android.Manifest

/**
 * Richiede il permesso per leggere i contatti e poi avvisa il callback.
 */
class ContactsPermissionRequest(
    private val permissionHandler: PermissionManager,
    private val callback: CancellableJob
) {



    suspend fun run() {

        permissionHandler.needsRationale(
            Manifest.permission.READ_CONTACTS
        ).also {
            callback.invoke()
        }
    }
}
