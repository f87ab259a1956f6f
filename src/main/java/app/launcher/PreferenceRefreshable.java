package app.launcher;

/**
 * Something that keeps values read from the settings and reads them again when the settings are
 * refreshed.
 */
public interface PreferenceRefreshable {
    void onSettingsRefreshed();
}
