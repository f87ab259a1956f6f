package dralalio.launcher.weather

/**
 * No weather to show: none fetched yet, no saved location, an expired or missing cache, or a reply
 * that could not be read (then [cause] is the parse or I/O failure).
 */
class NoWeatherDataException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    /** The Java callers' form: [mask] bit 1 leaves [message] out, bit 2 leaves [cause] out. */
    constructor(message: String?, cause: Throwable?, mask: Int) :
        this(if (mask and 1 != 0) null else message, if (mask and 2 != 0) null else cause)
}
