package dralalio.launcher.util.exception

import android.util.Log

/**
 * A failed request to the launcher's account server (e-mail verification, sign-in, user-data
 * refresh), with a code for what went wrong: 0 the server can't be reached, 3 the connection failed,
 * other codes as the server answered. Callers that swallow it report it to the log.
 */
class VeException(
    @JvmField val code: Int,
    cause: Throwable?,
) : Exception("Account request failed (code=$code)", cause) {

    /** Writes this failure to the log. */
    fun report() {
        Log.w("VeException", message, this)
    }
}
