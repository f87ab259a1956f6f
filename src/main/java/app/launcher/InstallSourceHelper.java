package app.launcher;

import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;

/** The Android R (API 30) install-source calls, kept apart so older releases never load them. */
public final class InstallSourceHelper {

    private InstallSourceHelper() {
    }

    /** Where the launcher itself was installed from. */
    public static InstallSourceInfo getSourceInfo(PackageManager packageManager) {
        try {
            return packageManager.getInstallSourceInfo("dralalio.launcher");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("The launcher's own package is not installed", e);
        }
    }

    /** The package of the store that installed the app, or null when it was installed otherwise. */
    public static String getInstallingPackage(InstallSourceInfo sourceInfo) {
        return sourceInfo.getInstallingPackageName();
    }
}
