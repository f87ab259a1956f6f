/*
 * Tracks whether the device has an active network by listening for the connectivity-change
 * broadcast and reading the connectivity manager again each time it arrives. The base tracker
 * registers the receiver with the filter from getIntentFilter. It calls readSystemState for a
 * starting value and passes each broadcast to onBroadcastReceive, which publishes a fresh state
 * through setState.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityChangeReceiver extends BroadcastReceiverConstraintTracker {

    public final ConnectivityManager connectivityManager;

    public ConnectivityChangeReceiver(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        // The manager is looked up once here, and both readSystemState and onBroadcastReceive
        // reuse it.
        Object systemService = getAppContext().getSystemService("connectivity");
        this.connectivityManager = (ConnectivityManager) systemService;
    }

    @Override // app.launcher.ReceiverBase
    public final Object readSystemState() {
        return NetworkStateTrackerKt.getActiveNetworkState(this.connectivityManager);
    }

    @Override // app.launcher.ReceiverBase
    public final void onBroadcastReceive(Intent intent) {
        // Any other action is ignored, so the state changes only on a connectivity change.
        if (Intrinsics.areEqual(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
            Logger.get().debug("NetworkStateTracker", "Network broadcast received");
            ConnectivityManager connectivityManager = this.connectivityManager;
            setState(NetworkStateTrackerKt.getActiveNetworkState(connectivityManager));
        }
    }

    @Override // app.launcher.ReceiverBase
    public final IntentFilter getIntentFilter() {
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }
}
