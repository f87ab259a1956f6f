package app.launcher

/**
 * Where the account's user data is kept on the device. Changes go through [handler], which applies
 * each [UserDataUpdate] in turn (UserDataTransform); the storage itself is the implementation's.
 */
interface UserDataStore {
    val handler: UserDataHandler

    /** The preferences the account's data is kept beside (the device's identity is read from them: loadUserData). */
    fun loadPreferences(): android.content.SharedPreferences
}

/** Applies one change to the stored user data. */
fun interface UserDataHandler {
    suspend fun handle(update: UserDataUpdate)
}
