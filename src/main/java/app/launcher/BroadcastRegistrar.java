/*
 * Base class for a broadcast receiver that stays registered with the application context only
 * while it is active or has listeners. setListening stores the active flag and calls
 * updateRegistration. That call registers a new receiver when one is needed and none exists. It
 * unregisters and drops the receiver when neither condition holds. dispatchPending copies the
 * listener set under the object's lock before dispatching to each listener.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Iterator;

public abstract class BroadcastRegistrar {
    public final Dispatcher2 callback;
    public volatile boolean active = false;
    public final Context context;
    public final IntentFilter filter;
    public final HashSet listeners = new HashSet();
    public AlarmChangeReceiver receiver = null;

    public abstract void onReceive(Context context, Intent intent);

    public BroadcastRegistrar(Dispatcher2 dispatcher2, IntentFilter intentFilter, Context context2) {
        this.callback = dispatcher2;
        this.filter = intentFilter;
        Context applicationContext = context2.getApplicationContext();
        // Uses the given context itself when getApplicationContext returns null.
        this.context = applicationContext != null ? applicationContext : context2;
    }

    public final void dispatchPending() {
        synchronized (this) {
            // Iterating a copy means a listener set change made during dispatch cannot break the
            // loop.
            HashSet hashSet = new HashSet(this.listeners);
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ListenerDispatch.dispatch(it.next());
                // Each registered listener is dispatched in turn.
            }
        }
    }

    public final void updateRegistration() {
        if ((this.active || !this.listeners.isEmpty()) && this.receiver == null) {
            AlarmChangeReceiver alarmChangeReceiver = new AlarmChangeReceiver(this);
            this.receiver = alarmChangeReceiver;
            this.context.registerReceiver(alarmChangeReceiver, this.filter);
        }
        if (!this.active && this.listeners.isEmpty()) {
            AlarmChangeReceiver alarmChangeReceiver2 = this.receiver;
            if (alarmChangeReceiver2 != null) {
                this.context.unregisterReceiver(alarmChangeReceiver2);
                this.receiver = null;
            }
        }
    }

    public final synchronized void setListening(boolean z) {
        this.active = z;
        updateRegistration();
    }
}
