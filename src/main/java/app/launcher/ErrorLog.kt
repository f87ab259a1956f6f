package app.launcher

import android.util.Log

/** Logs an error that the launcher recovers from, with what it was doing. */
fun logError(error: Throwable, message: String) {
    Log.e("Launcher", message, error)
}
