package app.launcher;

/**
 * Something that reloads its content on request; {@link RefreshRunnable} calls it from a posted runnable.
 */
public interface Refresher {
    void refresh();
}
