package dralalio.launcher.util.exception

import java.io.IOException

/**
 * A request to one of the launcher's servers that failed: the server could not be reached, or it
 * answered with an error ([HttpException]). Callers catch it to show or log a network error.
 */
open class ServerConnectionException(message: String?, cause: Throwable?) : IOException(message, cause)
