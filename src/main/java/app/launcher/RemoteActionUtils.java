/*
 * Static wrappers that read and set a RemoteAction's show-icon flag by calling the platform
 * methods directly.
 */
package app.launcher;

import android.app.RemoteAction;

public abstract class RemoteActionUtils {
    public static boolean shouldShowActionIcon(RemoteAction remoteAction) {
        return remoteAction.shouldShowIcon();
    }

    public static void setActionShowIcon(RemoteAction remoteAction, boolean z) {
        remoteAction.setShouldShowIcon(z);
    }
}
