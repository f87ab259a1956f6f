package app.launcher;

/** The activity callback that ActivityCallbackRegistry hands each new state on to. */
public interface DefaultActivityCallback extends ActivityCallback {
}
