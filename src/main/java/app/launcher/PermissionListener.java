package app.launcher;

import android.app.Activity;

/** Told when the user answered a runtime permission request: which permission, and whether it was granted. */
public interface PermissionListener {
    void onPermissionResult(Activity activity, String permission, boolean granted);
}
