/*
 * Reports whether the active network is metered, straight from ConnectivityManager.
 */
package app.launcher;

import android.net.ConnectivityManager;

public abstract class NetworkUtils {
    public static boolean isMetered(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }
}
