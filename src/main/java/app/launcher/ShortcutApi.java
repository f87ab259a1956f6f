package app.launcher;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;

import java.util.List;

/** Shortcut calls of API 25: a shortcut's id, shortcut queries and the launcher's shortcut access. */
public final class ShortcutApi implements ValueHolder3 {

    public static String getShortcutId(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getId();
    }

    public static LauncherApps.ShortcutQuery newShortcutQuery() {
        return new LauncherApps.ShortcutQuery();
    }

    public static void setQueryFlags(LauncherApps.ShortcutQuery query, int flags) {
        query.setQueryFlags(flags);
    }

    public static void setPackage(LauncherApps.ShortcutQuery query, String packageName) {
        query.setPackage(packageName);
    }

    public static void setActivity(LauncherApps.ShortcutQuery query, ComponentName activity) {
        query.setActivity(activity);
    }

    public static void setShortcutIds(LauncherApps.ShortcutQuery query, List<String> ids) {
        query.setShortcutIds(ids);
    }

    public static boolean hasAccess(LauncherApps launcherApps) {
        return launcherApps.hasShortcutHostPermission();
    }

    /** The key (id and user profile) by which the launcher's stored shortcuts know {@code shortcutInfo}. */
    public static ShortcutKey getKey(ShortcutInfo shortcutInfo) {
        return new ShortcutKey(shortcutInfo.getId(), shortcutInfo.getUserHandle());
    }
}
