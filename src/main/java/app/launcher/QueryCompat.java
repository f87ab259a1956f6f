package app.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Package-manager queries through the typed flags of Android 13 (API 33); callers check
 * {@link BuildFlags#modernFlag} first and use the int-flag calls below that level.
 */
public final class QueryCompat {
    private QueryCompat() {
    }

    /** The flags the launcher queries with: none beyond the defaults, as the int-flag path passes 0. */
    public static PackageManager.ResolveInfoFlags allFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static List<ResolveInfo> queryServices(PackageManager packageManager, Intent intent,
            PackageManager.ResolveInfoFlags flags) {
        return packageManager.queryIntentServices(intent, flags);
    }

    public static List<ResolveInfo> queryActivities(PackageManager packageManager, Intent intent,
            PackageManager.ResolveInfoFlags flags) {
        return packageManager.queryIntentActivities(intent, flags);
    }
}
