package dralalio.launcher.util.exception

/**
 * The server answered with a status outside 200..299; [cause] is the error the server's body
 * was parsed into, when the request knows how to parse one.
 */
class HttpException(
    @JvmField val code: Int,
    cause: Throwable?,
) : ServerConnectionException("HTTP $code", cause) {

    /** The HTTP status code ([code] under the name some callers use). */
    val status: Int
        get() = code
}
