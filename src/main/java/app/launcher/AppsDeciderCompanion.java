package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.UserHandle;
import android.text.TextUtils;

/**
 * Decides whether an app's stored row must be written again from its launchable activity
 * (ActivityUpdateTask): when the package was installed again or updated since the row was written.
 */
public final class AppsDeciderCompanion {
    private AppsDeciderCompanion() {
    }

    /**
     * Whether the stored row {@code dbInfo} of {@code info} is out of date: the package's version or
     * update time differs from the row's, the package was updated after the app database was last
     * brought up to date ({@code lastDbUpdate}), or, with {@code compareLabel}, the activity's label
     * changed while the row keeps no label of the user's. An app of a profile in quiet mode keeps its
     * row as it is: its package can't be read until the profile is back.
     */
    public static boolean shouldUpdate(LauncherActivityInfo info, AppInfo dbInfo, PackageInfo packageInfo, UserHandle user,
                                       QuietModeState quietModeState, long lastDbUpdate, boolean compareLabel) {
        if (quietModeState.isQuietModeEnabled(user)) {
            return false;
        }
        if (packageInfo.getLongVersionCode() != dbInfo.versionCode) {
            return true;
        }
        if (packageInfo.lastUpdateTime != dbInfo.lastUpdatedDate || packageInfo.lastUpdateTime > lastDbUpdate) {
            return true;
        }
        if (compareLabel && (dbInfo.flags & IconResultHolder.FLAG_CUSTOM_LABEL) == 0) {
            CharSequence label = info.getLabel();
            return !TextUtils.equals(label, dbInfo.label);
        }
        return false;
    }
}
