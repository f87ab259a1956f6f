package app.launcher;

import dralalio.launcher.theming.ThemeSource;

/**
 * A single of BindingsModule (DependencyFactory3 case 27) made with the theme source; UpdateChecker is
 * built with it (ComponentBuilder). No first-commit file calls a member of it.
 */
public final class ThemeProvider implements AdapterTheme {
    public final ThemeSource themeSource;

    public ThemeProvider(ThemeSource themeSource) {
        this.themeSource = themeSource;
    }
}
