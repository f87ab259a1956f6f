package dralalio.launcher.weather.location

/**
 * No location could be had, in a way the weather code expects (a null fix, no provider, location
 * settings off): [reason] is what stood in the way, a ResolvableApiException when the user can fix it.
 */
class ExpectedNoLocationException(message: String? = null, val reason: Throwable? = null) : Exception(message, reason) {

    /** The Java callers' form: [mask] bit 1 leaves [message] out, bit 2 leaves [reason] out. */
    constructor(mask: Int, message: String?, reason: Throwable?) :
        this(if (mask and 1 != 0) null else message, if (mask and 2 != 0) null else reason)
}
