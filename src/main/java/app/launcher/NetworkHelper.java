/*
 * Passes through ConnectivityManager's active network, which Android returns as null when none
 * exists.
 */
package app.launcher;

import android.net.ConnectivityManager;
import android.net.Network;

public abstract class NetworkHelper {
    public static final Network getActiveNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }
}
