package app.launcher

/**
 * Work that is split between a probe of the remote side, run off the main thread, and the
 * update of the views with what the probe found, run on the main thread.
 */
interface RemoteIdler {
    /** Checks the remote side; called on an IO thread. */
    fun ioProbe()

    /** Shows the result of the last probe; called on the main thread. */
    fun mainUpdate()
}
