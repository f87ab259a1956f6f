package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class ConnectivityChangeReceiver extends ReceiverBase {

    public final ConnectivityManager connectivityManager;

    public ConnectivityChangeReceiver(Context context, CacheOwner cacheOwner) {
        super(context, cacheOwner);
        Object systemService = this.appContext.getSystemService("connectivity");
        this.connectivityManager = (ConnectivityManager) systemService;
    }

    @Override // app.launcher.ReceiverBase
    public final Object getCurrentState() {
        return NetworkState.read(this.connectivityManager);
    }

    @Override // app.launcher.ReceiverBase
    public final void onReceive(Intent intent) {
        if (BuildersKt.isEqual(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
            NetworkMonitor.get();
            int i = NetworkState.code;
            ConnectivityManager connectivityManager = this.connectivityManager;
            notifyState(NetworkState.read(connectivityManager));
        }
    }

    @Override // app.launcher.ReceiverBase
    public final IntentFilter getIntentFilter() {
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }
}
