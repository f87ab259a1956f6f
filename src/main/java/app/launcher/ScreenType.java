package app.launcher;

/** Which kind of screen an activity of the launcher shows (ActivityHost.getScreenType). */
public enum ScreenType {
    SETTINGS
}
