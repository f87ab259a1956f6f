package app.launcher;

import java.util.Comparator;
import java.util.Map;

import dralalio.launcher.util.SwitchCaseException;

/**
 * The orders of the wallpaper collection: kind 17 orders the categories (map entries of category name
 * to wallpapers) by name, kind 18 orders a category's wallpapers by their id (the catalogue order).
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 17:
                return String.CASE_INSENSITIVE_ORDER.compare((String) ((Map.Entry) first).getKey(),
                        (String) ((Map.Entry) second).getKey());
            case 18:
                return Long.compare(((WallpaperListItem) first).id, ((WallpaperListItem) second).id);
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
