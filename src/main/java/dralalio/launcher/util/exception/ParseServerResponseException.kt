package dralalio.launcher.util.exception

/**
 * The launcher's server answered, but its body could not be read into the expected result or
 * error (malformed or unexpected JSON); [cause] is the parser's error.
 */
class ParseServerResponseException(message: String?, cause: Throwable?) :
    ServerConnectionException(message, cause) {

    constructor(cause: Throwable?) : this("Could not parse the server's response", cause)
}
