package app.launcher;

/**
 * Where the settings' model (SettingsModel) takes the items' icons from: a key of the container.
 */
public interface IconProvider {
}
