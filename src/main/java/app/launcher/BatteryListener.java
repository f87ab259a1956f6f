package app.launcher;

/**
 * A settings sheet that gives way to a screen the launcher's navigator opens (WallpaperActionFunction kind 11,
 * the notification summary's app choice): {@link #attach} closes the sheet, leaving the screen to the navigator.
 */
public interface BatteryListener {
    void attach(Object navigator);
}
