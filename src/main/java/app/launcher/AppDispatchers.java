package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The dispatchers the launcher's suspending work runs on. */
public final class AppDispatchers {
    /** Blocking work: disk, database, network. */
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;
    /** CPU work off the main thread. */
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
    public static final CoroutineDispatcher worker = background;
    /** The UI thread. */
    public static final MainCoroutineDispatcher Main = Dispatchers.getMain();

    private AppDispatchers() {
    }
}
