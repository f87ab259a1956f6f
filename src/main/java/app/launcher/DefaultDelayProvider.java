package app.launcher;

/**
 * Picks the default delay source: the main dispatcher when the
 * "kotlinx.coroutines.main.delay" property enables it and that dispatcher supports delays,
 * otherwise the background executor.
 */
public abstract class DefaultDelayProvider {
    public static final DelaySupport delay;

    static {
        int propsMarker = SystemProps.value;
        String mainDelay = null;
        try {
            mainDelay = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable, treated as not set
        }
        DelaySupport selected;
        if (mainDelay == null || !Boolean.parseBoolean(mainDelay)) {
            selected = BackgroundExecutor.INSTANCE;
        } else {
            SharedDispatcher sharedDispatcher = DispatcherRegistry.shared;
            MainDispatcher main = MainDispatcherHolder.dispatcher;
            LooperDispatcher immediate = ((LooperDispatcher) main).immediate;
            selected = !(main instanceof DelaySupport) ? BackgroundExecutor.INSTANCE
                    : (DelaySupport) main;
        }
        delay = selected;
    }
}
