package app.launcher;

import android.app.AppOpsManager;

/** The app-op check for usage access on Android 10 and later (checkOpNoThrow's replacement). */
public abstract class UsageStatsOps {

    /** The mode of the usage-stats app op for the package {@code packageName} running as {@code uid}. */
    public static int check(AppOpsManager appOpsManager, int uid, String packageName) {
        return appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }
}
