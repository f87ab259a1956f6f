package app.launcher

import android.util.Log

/**
 * Records errors that the launcher catches and carries on from: each one goes to the log with its
 * stack trace, so that a caught failure is never lost silently.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    /** An unexpected error: logged as an error with its stack trace. */
    @JvmStatic
    fun report(error: Throwable) {
        Log.e(TAG, error.toString(), error)
    }

    /** An error that the caller expects now and then (a database or I/O failure): logged as a warning. */
    @JvmStatic
    fun logError(error: Throwable) {
        Log.w(TAG, error.toString(), error)
    }
}
