package dralalio.launcher.niagarald

import app.launcher.ApiError

/** Thrown when an e-mail sign-in link can't be verified; [reason] is the server's error code. */
class EmailVerificationException(
    @JvmField val reason: ApiError,
    cause: Throwable? = null,
) : Exception("E-mail verification failed: $reason", cause)
