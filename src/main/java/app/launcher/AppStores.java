/*
 * Bundles three stores with the Android PackageManager and Context into one holder whose final
 * fields are set once, so callers can pass them together.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppStores {
    public final BroadcastListener sheetStore;
    public final PricingConstants tileStore;
    public final Fetcher sortStore;
    public final PackageManager packageManager;
    public final Context context;

    /**
     * Keeps each argument as given, with no null checks.
     */
    public AppStores(BroadcastListener sheetStore, PricingConstants tileStore, Fetcher sortStore,
                     PackageManager packageManager, Context context) {
        this.sheetStore = sheetStore;
        this.tileStore = tileStore;
        this.sortStore = sortStore;
        this.packageManager = packageManager;
        this.context = context;
    }

}
