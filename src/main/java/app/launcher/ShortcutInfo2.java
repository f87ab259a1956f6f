/*
 * Immutable snapshot of a ShortcutDetails that copies six of its values into final fields when it
 * is built. Later reassignments on the details object are not reflected, though referenced objects
 * such as the icon are shared.
 */
package app.launcher;

import androidx.core.graphics.drawable.IconCompat;

public final class ShortcutInfo2 {
    public final CharSequence title;
    public final IconCompat icon;
    public final String shortLabel;
    public final String longLabel;
    public final boolean enabled;
    public final boolean pinned;

    public ShortcutInfo2(ShortcutDetails details) {
        this.title = details.label;
        this.icon = details.icon;
        this.shortLabel = details.iconKey;
        this.longLabel = details.description;
        this.enabled = details.isLocked;
        this.pinned = details.isVisible;
    }
}
