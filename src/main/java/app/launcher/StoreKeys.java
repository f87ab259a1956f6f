package app.launcher;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

/** The coroutine contexts the launcher's start makes its stores in. */
public final class StoreKeys {
    /** Where AppInitializer makes the settings store (ServiceSetup): off the main thread, on the IO dispatcher. */
    public static final CoroutineContext SETTINGS = Dispatchers.getIO();

    private StoreKeys() {
    }
}
