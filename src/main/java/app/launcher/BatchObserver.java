package app.launcher;

/**
 * Watches the notification batch: the screen's model that reloads its list when an entry is batched
 * or restored ({@link BatchedNotificationsModel}).
 */
public interface BatchObserver {
}
