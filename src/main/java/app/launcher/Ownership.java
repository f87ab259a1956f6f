/*
 * Holds a shared NO_OWNER marker and creates new coroutine mutexes that start unlocked.
 */
package app.launcher;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public abstract class Ownership {
    public static final Dispatcher2 noOwner = new Dispatcher2("NO_OWNER", 3);

    public static Mutex createNode() {
        return MutexKt.Mutex(false);
    }
}
