package app.launcher;

/**
 * Counts the widget hosts that are listening at a time, so that only the last one to stop really stops
 * the shared host.
 */
public final class ListenerRefCounter {
    public int count;
}
