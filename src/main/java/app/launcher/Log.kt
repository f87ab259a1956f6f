package app.launcher

/**
 * The launcher's debug log, written under one tag.
 */
object Log {
    private const val TAG = "Launcher"

    fun d(message: String) {
        android.util.Log.d(TAG, message)
    }
}
