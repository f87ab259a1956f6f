package app.launcher;

import android.content.Context;

/** Checks a runtime permission given by its number in PermissionNames; 0 (PERMISSION_GRANTED) when it is granted. */
public final class PermissionStatusChecker {
    public static final PermissionStatusChecker INSTANCE = new PermissionStatusChecker();

    private PermissionStatusChecker() {
    }

    public int checkPermission(Context context, int permission) {
        return ContextHelper2.checkPermission(context, PermissionNames.NAMES[permission]);
    }
}
