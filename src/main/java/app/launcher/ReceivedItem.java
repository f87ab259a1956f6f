package app.launcher;

/** An item that is handed on to {@link ItemReceiver}s (ThemeColorLambda kind 1). */
public interface ReceivedItem {
}
