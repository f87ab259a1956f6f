package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import java.util.Collections;
import java.util.List;

/** LauncherApps' lists, as the launcher reads them. */
public final class LauncherAppsHelper {
    private LauncherAppsHelper() {
    }

    /**
     * The shortcut config activities (CREATE_SHORTCUT) of {@code packageName}'s app, or of every app (null), in
     * {@code user}'s profile; none where the launcher may not read that profile.
     */
    public static List<LauncherActivityInfo> getShortcutConfigActivities(LauncherApps launcherApps, String packageName, UserHandle user) {
        try {
            return launcherApps.getShortcutConfigActivityList(packageName, user);
        } catch (SecurityException e) {
            return Collections.emptyList();
        }
    }
}
