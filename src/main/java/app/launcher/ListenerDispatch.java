package app.launcher;

import kotlin.jvm.functions.Function0;

/** Runs a listener that a {@link BroadcastRegistrar} holds: a Kotlin block without arguments. */
public final class ListenerDispatch {

    private ListenerDispatch() {
    }

    public static void dispatch(Object listener) {
        ((Function0) listener).invoke();
    }
}
