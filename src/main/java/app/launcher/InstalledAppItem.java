/*
 * Represents an installed application for one user: keyed by package name and user handle, labeled
 * through the package manager once at construction, and loading its icon on the IO dispatcher.
 */
package app.launcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

public final class InstalledAppItem extends InstalledPackageItem {
    public final ApplicationInfo appInfo;
    public final PackageManager packageManager;

    public InstalledAppItem(ApplicationInfo appInfo, PackageManager packageManager, UserHandle userHandle, ComponentHost componentHost, LabelProvider labelProvider) {
        // The label is read here only, so this instance keeps it even if the app's label later
        // changes.
        super(new ComponentKey(appInfo.packageName, userHandle), WidgetComparator.toLabel(appInfo.loadLabel(packageManager)), componentHost, labelProvider);
        this.appInfo = appInfo;
        this.packageManager = packageManager;
    }

    @Override
    public final Object loadIcon(Context context, boolean z, Continuation2 continuation) {
        // Switches to the IO dispatcher for AppIconLoadCoroutine and suspends the caller until it
        // finishes, returning its result.
        return BuildersKt.withContext(Dispatchers.getIO(), new AppIconLoadCoroutine(this, null), continuation);
    }
}
