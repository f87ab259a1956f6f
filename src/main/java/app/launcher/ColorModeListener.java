package app.launcher;

/** Hears when the colour mode (light, dark, following the system) changes (ThemeController). */
public interface ColorModeListener {
    void onModeChanged();
}
