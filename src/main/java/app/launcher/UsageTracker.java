package app.launcher;

/**
 * What counts the apps' use for the settings' model (SettingsModel): a key of the container.
 */
public interface UsageTracker {
}
