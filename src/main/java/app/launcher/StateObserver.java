package app.launcher;

/** Told when the settings' current screen state changes (the settings activity and its view model). */
public interface StateObserver {
    void onStateChanged(SettingsScreenState state);
}
