package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the launcher's coroutines switch to: kotlinx's own. */
object CoroutineDispatchers {
    /** The main (UI) thread. */
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main

    /** Blocking I/O: files, the network, the database. */
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    /** Off the main thread for blocking lookups (a geocoder address, say): the I/O pool. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
