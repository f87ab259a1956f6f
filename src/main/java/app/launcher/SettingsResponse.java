package app.launcher;

/** The answer to a location-settings check that passed: the settings the request needs are on. */
public final class SettingsResponse {
}
