/*
 * Background task that collects the app shortcuts visible to this launcher and pushes them over a
 * bridge connection. It returns null on every path. Its work is the side effect of calling
 * saveState with a Bundle holding the shortcuts plus icon and intent URI arrays built from the
 * same array. It stops quietly when the platform is older than API 25, the bridge is not ready, or
 * host permission is missing. Any thrown error is logged, not propagated.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

public final class ShortcutLoadTask extends AsyncTask {
    public final Context context;
    public final String packageName;

    public ShortcutLoadTask(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        Context context = this.context;
        String targetPackage = this.packageName;
        if (Build.VERSION.SDK_INT < 25) {
            return null;
        }
        try {
            LauncherApps launcherApps = (LauncherApps) context.getSystemService("launcherapps");
            // The bridge is read once here, so the checks and the saveState call use the same
            // connection object.
            SesameConnect connection = BridgeManager.bridge;
            if (!BridgeManager.isBound() || !BridgeState.enabled || connection == null || !launcherApps.hasShortcutHostPermission()) {
                return null;
            }
            LauncherApps.ShortcutQuery newShortcutQuery = new LauncherApps.ShortcutQuery();
            newShortcutQuery.setQueryFlags(11);
            // A null or empty package name leaves the query unfiltered, so shortcuts for all
            // packages are requested.
            if (!TextUtils.isEmpty(targetPackage)) {
                newShortcutQuery.setPackage(targetPackage);
            }
            List<ShortcutInfo> shortcuts = launcherApps.getShortcuts(newShortcutQuery, android.os.Process.myUserHandle());
            if (shortcuts == null) {
                return null;
            }
            ShortcutInfo[] shortcutInfoArr = shortcuts.toArray(new ShortcutInfo[0]);
            String[] iconUris = ShortcutUris.getIconUris(context, shortcutInfoArr, targetPackage);
            String[] intentUris = ShortcutUris.getIntentUris(context, shortcutInfoArr);
            if (iconUris == null || intentUris == null) {
                return null;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelableArray("shortcuts", shortcutInfoArr);
            bundle.putStringArray("icons", iconUris);
            bundle.putStringArray("intents", intentUris);
            ((SesameConnectProxy) connection).saveState(bundle, targetPackage);
            return null;
        } catch (Throwable th) {
            AnimatableFactory.logError(th);
            return null;
        }
    }
}
