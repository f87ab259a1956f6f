package app.launcher

import android.util.Log

/** Debug notes of the purchase and app-update code, written to the log under the tag "DebugLog". */
object DebugLog {
    private const val TAG = "DebugLog"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }
}
