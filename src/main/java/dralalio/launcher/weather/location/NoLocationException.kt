package dralalio.launcher.weather.location

/**
 * No location could be had where one was expected (the location request failed, e.g. its permission is
 * missing): [reason] is what failed. The weather code reports it, unlike [ExpectedNoLocationException].
 */
class NoLocationException(message: String? = null, val reason: Throwable? = null) : Exception(message, reason) {

    /** The Java callers' form: [mask] bit 1 leaves [message] out, bit 2 leaves [reason] out. */
    constructor(mask: Int, message: String?, reason: Throwable?) :
        this(if (mask and 1 != 0) null else message, if (mask and 2 != 0) null else reason)
}
