package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers whether the launcher holds a runtime permission, and passes the results of permission
 * requests on to the listeners registered in {@link #requestTracker}.
 */
public final class PermissionStatusProviderImpl implements PermissionStatusProvider {
    public final Context context;
    public final List<PermissionListener> requestTracker = new CopyOnWriteArrayList<>();

    public PermissionStatusProviderImpl(Context context) {
        this.context = context;
    }

    public final boolean isGranted(String permission) {
        return this.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Hands the result of a request (from the activity's onRequestPermissionsResult) to every listener. */
    public final void onPermissionResult(Activity activity, String[] permissions, int[] grantResults) {
        int count = Math.min(permissions.length, grantResults.length);
        for (int i = 0; i < count; i++) {
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            for (PermissionListener listener : this.requestTracker) {
                listener.onPermissionResult(activity, permissions[i], granted);
            }
        }
    }
}
