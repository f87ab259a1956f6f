package app.launcher;

import android.content.Context;

/**
 * A search shortcut (a search provider picked by a key prefix, such as "g" for a web search): typing
 * its prefix and a space sends the query to it. {@link #iconSource} loads its icon.
 */
public final class SearchShortcut {
    public final String keyPrefix;
    public final String label;
    public final IconLoader iconSource;

    public SearchShortcut(String keyPrefix, String label, IconLoader iconSource) {
        this.keyPrefix = keyPrefix;
        this.label = label;
        this.iconSource = iconSource;
    }

    /** Loads an icon (a Drawable) with a context. */
    public interface IconLoader {
        Object load(Context context);
    }
}
