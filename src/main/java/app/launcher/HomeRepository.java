package app.launcher;

/**
 * The home screen's model as the bindings hand it out (ActivityHost.getLauncherViewModel() returns it):
 * ActivityLauncher, which holds the home screen's event channel. Its users keep it and hand it on;
 * those that need its own members cast it to ActivityLauncher. ActivityLauncher is also the CalendarSource
 * that the settings screens take it as (SettingsRootScreen hands it to LookPreferenceScreen so).
 */
public interface HomeRepository extends CalendarSource {
}
