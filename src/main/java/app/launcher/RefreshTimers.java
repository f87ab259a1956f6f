package app.launcher;

/** What refreshes the relative times its rows show (the list screen, SyncScope). */
public interface RefreshTimers {
    void refreshTimers();
}
