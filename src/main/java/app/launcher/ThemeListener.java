package app.launcher;

/** Hears when the launcher's theme changes (ThemeController). */
public interface ThemeListener {
    void onThemeChanged();
}
