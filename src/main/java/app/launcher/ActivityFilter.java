package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.UserHandle;

public final class ActivityFilter {
    public static boolean isHiddenFromLauncher(LauncherActivityInfo activityInfo, AppInfo preferences, PackageInfo packageInfo, UserHandle user, QuietModeState quietModeHandler, long currentTime, boolean checkExclusionFlag) {
        // Check if version code has changed
        if (preferences.getVersionCode() != DelayUtils.getVersionCode(packageInfo)) {
            return true;
        }

        // Calculate allowed installation window
        long installTime = preferences.getInstallTime();
        long currentTimeMillis = System.currentTimeMillis();

        DateRangeBase allowedRange;
        if (currentTimeMillis <= Long.MIN_VALUE) {
            allowedRange = TimeWindow.EMPTY;
        } else {
            allowedRange = new TimeWindow(installTime, currentTimeMillis - 1);
        }

        // Check package update time
        long lastUpdateTime = packageInfo.lastUpdateTime;
        if (allowedRange.start <= lastUpdateTime && lastUpdateTime <= allowedRange.end) {
            return true;
        }

        // Check current time range
        if (currentTime <= allowedRange.end && allowedRange.start <= currentTime) {
            return true;
        }

        // Check policy flags
        int policyFlags = preferences.getPolicyFlags();
        if ((policyFlags & 0x300) != 0) {
            return true;
        }

        // Check quiet mode state
        if (quietModeHandler.isQuietModeEnabled(user) != ((policyFlags & 0x400) == 0x400)) {
            return true;
        }

        // Compare the application's 0x40000000 flag with the recorded policy flag 0x80
        ApplicationInfo appInfo = activityInfo.getApplicationInfo();
        if ((BuildFlags.debuggable && ((appInfo.flags & 0x40000000) == 0x40000000)) != ((policyFlags & 0x80) == 0x80)) {
            return true;
        }

        // Check exclusion flag and checkExclusionFlag
        if ((preferences.getPolicyFlags() & 8) == 8) {
            return checkExclusionFlag;
        }

        return false;
    }
}
