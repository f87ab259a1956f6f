package app.launcher;

import android.app.Activity;

/** A runtime-permission answer as an activity received it: which activity, which permission, granted or not. */
public final class PermissionResultAction {
    public final Activity activity;
    public final String permission;
    public final boolean granted;
    public final int requestKind;

    public PermissionResultAction(Activity activity, String permission, boolean granted, int requestKind) {
        this.activity = activity;
        this.permission = permission;
        this.granted = granted;
        this.requestKind = requestKind;
    }

    @Override
    public final String toString() {
        return "PermissionResult(permission=" + this.permission + ", granted=" + this.granted + ")";
    }
}
