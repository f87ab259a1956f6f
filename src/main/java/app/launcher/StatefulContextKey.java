package app.launcher;

/**
 * A context element that sets up thread-local state while a coroutine with it runs on a thread
 * (kotlinx.coroutines' ThreadContextElement): updateThreadContext installs its value and returns
 * the old one, which restoreThreadContext puts back.
 */
public interface StatefulContextKey extends KeyedHandler, ContextKey {
    Object updateThreadContext(ContextElement context);

    void restoreThreadContext(ContextElement context, Object oldState);
}
