package app.launcher;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

/** Package-manager helpers. */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** The apps installed for the current user. */
    public static List<ApplicationInfo> loadInstalledApps(PackageManager packageManager) {
        return packageManager.getInstalledApplications(0);
    }
}
