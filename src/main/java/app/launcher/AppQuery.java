package app.launcher;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Asks the package manager which apps handle an intent, and sorts the answers into app categories:
 * a map from package name to the category flags (one bit a category) it has been found under.
 */
public final class AppQuery {
    public final PackageManager packageManager;

    public AppQuery(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** The package names of the activities that handle {@code intent}, each once, in the system's order. */
    public final ArrayList queryIntent(Intent intent) {
        List<ResolveInfo> infos;
        if (BuildFlags.modernFlag) {
            infos = QueryCompat.queryActivities(this.packageManager, intent, QueryCompat.allFlags());
        } else {
            infos = this.packageManager.queryIntentActivities(intent, 0);
        }
        ArrayList packages = new ArrayList();
        if (infos == null) {
            return packages;
        }
        for (ResolveInfo info : infos) {
            ActivityInfo activityInfo = info.activityInfo;
            String packageName = activityInfo != null ? activityInfo.packageName : null;
            if (packageName != null && !packages.contains(packageName)) {
                packages.add(packageName);
            }
        }
        return packages;
    }

    /** A launcher-style intent (MAIN) for the apps of {@code category}. */
    public static Intent categoryIntent(AppQuery query, String category) {
        return new Intent("android.intent.action.MAIN").addCategory(category);
    }

    /** Adds {@code flag} to the flags of every package of {@code packages} in {@code map}. */
    public static void addCategory(AppQuery query, Map map, long flag, Collection packages) {
        for (Object packageName : packages) {
            Long flags = (Long) map.get(packageName);
            map.put(packageName, (flags != null ? flags : 0L) | flag);
        }
    }
}
