/*
 * A mutable holder for shortcut display data: label, description, icon key and icon, plus
 * visibility and lock flags.
 */
package app.launcher;

import androidx.core.graphics.drawable.IconCompat;

public final class ShortcutDetails {
    public CharSequence label;
    public String description;

    public String iconKey;

    public IconCompat icon;

    public boolean isVisible;

    public boolean isLocked;

}
