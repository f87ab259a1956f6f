package app.launcher;

/** The onboarding step that previews the theme; themeManager gives its palette (a ThemeController). */
public final class ThemeStep {
    public final Object themeManager;

    public ThemeStep(Object themeManager) {
        this.themeManager = themeManager;
    }
}
