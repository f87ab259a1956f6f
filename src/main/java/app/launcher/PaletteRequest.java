package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * What a wallpaper palette load works from: the wallpaper manager and the colours it reported (if any),
 * the current wallpaper id and reference colour, the ones saved in the preferences at the last load,
 * and whether the load is forced even when nothing changed.
 */
public final class PaletteRequest {
    public final Context context;
    public final WallpaperManager manager;
    public final SharedPreferences preferences;
    public final WallpaperColors colors;
    public final int wallpaperId;
    public final int savedWallpaperId;
    public final int referenceColor;
    public final int lastReferenceColor;
    public final boolean forced;

    public PaletteRequest(Context context, WallpaperManager manager, SharedPreferences preferences, WallpaperColors colors,
            int wallpaperId, int referenceColor, boolean forced) {
        this.context = context;
        this.manager = manager;
        this.preferences = preferences;
        this.colors = colors;
        this.wallpaperId = wallpaperId;
        this.referenceColor = referenceColor;
        this.forced = forced;
        this.savedWallpaperId = preferences.getInt("dralalio.launcher.key.WALLPAPER_ID", -1);
        this.lastReferenceColor = preferences.getInt("dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR", 0);
    }
}
