package app.launcher

/**
 * A controller of the connection to a server and of the status it publishes: reconnectServer connects
 * the [server] again and then re-publishes the [status]'s current value, so that its observers see the
 * state after the reconnect. The implementations stand behind it.
 */
interface ServerController {
    val server: Connection
    val status: Status

    /** The connection to the server. */
    interface Connection {
        suspend fun connect()
    }

    /** The published status: its [current] value, and [update] to publish one. */
    interface Status {
        val current: Any?

        fun update(value: Any?)
    }
}
