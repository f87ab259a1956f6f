package dralalio.launcher.theming;

/** Gives the launcher's current theme; each read returns the theme in force now. */
public interface ThemeSource {
    Object getValue();
}
