package app.launcher;

/** The marker a hand-written suspending lambda compares a call's result with: the call has suspended (the Kotlin runtime's COROUTINE_SUSPENDED). */
public enum CoroutineMarker {
    COROUTINE_SUSPENDED
}
