package app.launcher;

/**
 * What follows the apps' notifications for the settings' model (SettingsModel): a key of the container.
 */
public interface NotificationTracker {
}
