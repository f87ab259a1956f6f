package app.launcher

import android.util.Log

/** The launcher's log: plain messages, information and errors, under one tag. */
object AppLog {
    private const val TAG = "Launcher"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
