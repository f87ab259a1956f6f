package app.launcher;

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
}
