package app.launcher;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/**
 * The onboarding step that turns on the launcher's notifications: permissionRequester (a PermissionManager)
 * asks for the notification permission where the system needs it, profile is the scope its work runs in,
 * target the context its dialog is shown in.
 */
public final class NotificationsStep {
    public final Object permissionRequester;
    public final CoroutineScope profile;
    public final Context target;

    public NotificationsStep(Object permissionRequester, CoroutineScope profile, Context target) {
        this.permissionRequester = permissionRequester;
        this.profile = profile;
        this.target = target;
    }
}
