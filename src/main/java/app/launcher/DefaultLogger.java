package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-memory caches of the apps' loaded labels and icons, filled as they load and cleared when
 * the icon pack or the icon settings change.
 */
public final class DefaultLogger {
    public final Map labels = new ConcurrentHashMap();
    public final Map icons = new ConcurrentHashMap();

    public final void clear() {
        this.labels.clear();
        this.icons.clear();
    }

    /** The items' loaded icons by item key: the same map as {@link #icons}, so that clearing it clears them. */
    public final Map<Details, Drawable> cachedDrawables = this.icons;
    /** The items' quick icons by item key, shown from a cached copy until the full icon has loaded. */
    public final Map<Details, Drawable> transientDrawables = new ConcurrentHashMap<>();
}
