package dralalio.launcher.util.exception

/**
 * A failed step of keeping the purchase and shortcut records, with a code for the step: 1 the billing
 * store or the local database could not be read or written (the [cause] says why).
 */
class PrException(
    @JvmField val code: Int,
    cause: Throwable?,
) : Exception("Record request failed (code=$code)", cause)
