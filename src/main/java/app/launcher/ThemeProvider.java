package app.launcher;

import dralalio.launcher.theming.ThemeSource;

/**
 * A single of BindingsModule (DependencyFactory3 case 27) made with the theme source; UpdateChecker is
 * built with it (ComponentBuilder). The notification popup's list (SearchSectionAdapter) is made with it: its
 * empty row is written in the popup's text appearances (body, then tertiary).
 */
public final class ThemeProvider extends SearchSettings implements AdapterTheme {
    public final ThemeSource themeSource;

    public ThemeProvider(ThemeSource themeSource) {
        super(android.R.style.TextAppearance_Material_Body2, dralalio.launcher.R.style.Text_Tertiary);
        this.themeSource = themeSource;
    }
}
