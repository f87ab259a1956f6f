package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.graphics.Color;

/** Wallpaper-colour calls of API 27: the system wallpaper's colours and their secondary colour. */
public final class WallpaperColorsCompat {

    public static WallpaperColors getWallpaperColors(WallpaperManager manager) {
        return manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
    }

    public static Color getSecondaryColor(WallpaperColors colors) {
        return colors.getSecondaryColor();
    }
}
