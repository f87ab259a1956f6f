/*
 * Network constraint controller that handles events whose transport type is 4. accepts returns
 * true when the network is disconnected or, on API 24 and later, roaming.
 */
package app.launcher;

import android.os.Build;

public final class NetworkNotRoamingController extends AbstractFilteredList {
    protected NetworkNotRoamingController() {
        super(null);
    }

    static {
        // Runs once when the class loads.
        TagLogger.log("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean matches(ConnectivityEvent event) {
        return event.transport.type == 4;
    }

    @Override
    public final boolean accepts(Object obj) {
        NetworkState state = (NetworkState) obj;
        // Below API 24 only the connection state is checked; isNotRoaming is ignored.
        if (Build.VERSION.SDK_INT < 24) {
            TagLogger.get().getClass();
            if (!state.isConnected) {
                return true;
            }
        } else if (!state.isConnected || !state.isNotRoaming) {
            return true;
        }
        return false;
    }
}
