package app.launcher;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.functions.Function1;

/**
 * A network callback registered with the {@link ConnectivityManager} for as long as someone watches the
 * connection: it keeps whether a network is available and hands each change (true: available) to
 * its listener.
 */
public class NetworkCallbackHolder extends ConnectivityManager.NetworkCallback {
    public final Function1<Boolean, ?> onChange;
    public volatile boolean connected;

    public NetworkCallbackHolder(Function1<Boolean, ?> onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onAvailable(Network network) {
        this.connected = true;
        this.onChange.invoke(Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        this.connected = false;
        this.onChange.invoke(Boolean.FALSE);
    }
}
