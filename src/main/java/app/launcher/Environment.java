package app.launcher;

/**
 * The icon-pack settings as the bindings hand them out (SettingsCallback): which icon pack the user
 * picked. Callers that need the loaded pack itself cast to SettingsCallback.
 */
public interface Environment {
    /** The package name of the chosen icon pack, or null when the system icons are used. */
    String getIconPackPackage();
}
