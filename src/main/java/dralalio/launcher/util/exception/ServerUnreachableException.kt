package dralalio.launcher.util.exception

/**
 * The launcher's server could not be reached: the request failed before an answer came (no
 * connection, a timeout, a broken call) or the server's status check failed. [reason] says where it
 * happened: 2 a request that could not be carried out, 3 the server found unreachable by its status check.
 */
class ServerUnreachableException(
    @JvmField val reason: Int,
    message: String?,
    cause: Throwable?,
) : ServerConnectionException(message ?: "The server can't be reached (reason=$reason)", cause)
