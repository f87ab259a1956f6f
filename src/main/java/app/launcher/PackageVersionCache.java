/*
 * Reads the app's own version code from the package manager once and caches it, so later calls
 * return the stored number.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageVersionCache {
    public static final Dispatcher2 LOG = new Dispatcher2("PackageStateCache", 1);
    /**
     * -1 means not yet read. It stays -1 if the lookup failed, so the next call tries again.
     */
    public int cachedVersionCode = -1;
    public final Context context;

    public PackageVersionCache(Context context) {
        this.context = context;
    }

    public final int getVersionCode() {
        // The lock limits concurrent first calls to a single lookup and makes the stored value
        // visible to other threads.
        synchronized (this) {
            if (this.cachedVersionCode == -1) {
                try {
                    this.cachedVersionCode = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException unused) {
                    PackageVersionCache.LOG.warn("The current version of the app could not be retrieved");
                }
            }
            return this.cachedVersionCode;
        }
    }
}
