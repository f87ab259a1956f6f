package app.launcher

import android.content.Context

import java.io.File

/**
 * Builds a device identity from stored preferences, then loads the result from the niagarald_data
 * file in the app's files directory.
 */
suspend fun loadUserData(context: Context, store: UserDataStore): Niagarald.UserData.Result {
    val file = File(context.filesDir, "niagarald_data")
    val prefs = store.loadPreferences()
    val identity = TextKt.compositeKey.createDeviceIdentity(context, prefs)
    return LocationState.Companion.fromNiagaraData(file, identity)
}
