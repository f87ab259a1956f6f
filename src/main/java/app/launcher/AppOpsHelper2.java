/*
 * Static helpers that fetch the AppOpsManager and the op package name from a Context and check an
 * op without throwing.
 */
package app.launcher;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsHelper2 {
    public static int checkOp(AppOpsManager manager, String op, int uid, String packageName) {
        // A missing manager answers 1, which is AppOpsManager.MODE_IGNORED, instead of failing.
        if (manager == null) return 1;
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackage(Context context) {
        String packageName = context.getOpPackageName();
        return packageName;
    }

    public static AppOpsManager getAppOps(Context context) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        return appOps;
    }
}
