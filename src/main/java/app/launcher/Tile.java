package app.launcher;

import android.content.Context;

import dralalio.launcher.theming.ThemeController;

/** Theme helpers for the launcher's tiles and their publishers. */
public final class Tile {
    private Tile() {
    }

    /** A context that draws in the current theme of the launcher's theme manager. */
    public static Context createThemedContext(TileActions themeSource) {
        return ((ThemeController) themeSource).createThemedContext();
    }
}
