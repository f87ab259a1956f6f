package app.launcher;

import android.app.WallpaperManager;

import java.io.IOException;
import java.io.InputStream;

/** WallpaperManager calls of Android 7 and later, kept apart so that older releases never load them. */
public final class WallpaperManagerHelper {

    private WallpaperManagerHelper() {
    }

    /**
     * Sets the wallpaper from {@code stream} on the screens that {@code flags} name
     * (WallpaperManager.FLAG_SYSTEM, FLAG_LOCK or both), letting the system keep a backup.
     */
    public static int setStreamWithFlags(WallpaperManager wallpaperManager, InputStream stream, int flags) throws IOException {
        return wallpaperManager.setStream(stream, null, true, flags);
    }
}
