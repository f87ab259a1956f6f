/*
 * Pairs an AppInfo with its launcher activity record; the AppInfo stays replaceable while the
 * activity record is fixed.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;

public final class AppEntry {
    public final LauncherActivityInfo launcherInfo;
    public AppInfo mover;

    public AppEntry(AppInfo appInfo, LauncherActivityInfo launcherActivityInfo) {
        this.mover = appInfo;
        this.launcherInfo = launcherActivityInfo;
    }
}
