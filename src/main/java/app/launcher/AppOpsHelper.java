/*
 * Static pass-through helpers that fetch a typed system service from a Context and forward
 * permission-to-op lookups and proxy op notes to AppOpsManager.
 */
package app.launcher;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsHelper {
    public static <T> T getSystemService(Context context, Class<T> cls) {
        return context.getSystemService(cls);
    }

    public static String permissionToOp(String str) {
        return AppOpsManager.permissionToOp(str);
    }

    public static int noteProxyOp(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOp(str, str2);
    }

    /**
     * Unlike noteProxyOp, this variant reports a denied proxy note through the returned mode
     * instead of throwing a SecurityException.
     */
    public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOpNoThrow(str, str2);
    }
}
