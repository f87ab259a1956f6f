/*
 * Keeps the static BridgeManager.bridge field in step with a bound bridge service. On connect it
 * turns the binder into a SesameConnect, either the in-process object or a SesameConnectProxy, and
 * publishes it. If a completion callback was given, it then loads the enabled flag from
 * preferences and reports connect or disconnect. On null binding, disconnect or binding death it
 * unbinds and clears the shared bridge. For the last two it also schedules a ReconnectTask on the
 * main thread after a delay.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

public final class BridgeServiceConnection implements ServiceConnection {

    public final Context context;

    public final SesameInitOnComplete onComplete;

    public BridgeServiceConnection(Context context, SesameInitOnComplete onComplete) {
        // Stores the application context, which outlives any single activity, because later unbind
        // and preferences calls use it.
        this.context = context.getApplicationContext();
        this.onComplete = onComplete;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        SesameConnect connect;
        try {
            int logLevel = BridgeConfig.logLevel;
            if (binder == null) {
                connect = null;
            } else {
                // queryLocalInterface returns the service's own object only when it runs in this
                // process; otherwise a proxy wraps the raw binder for cross-process calls.
                IInterface queryLocalInterface = binder.queryLocalInterface("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof SesameConnect)) {
                    connect = new SesameConnectProxy(binder);
                } else {
                    connect = (SesameConnect) queryLocalInterface;
                }
            }
            // The bridge is published before the callback runs, so onConnect already sees it set;
            // a null binder publishes null and leads to onDisconnect.
            BridgeManager.bridge = connect;
        } catch (Throwable th) {
            AnimatableFactory.report(th);
            return;
        }
        if (onComplete != null) {
            try {
                if (connect != null) {
                    // Preferences are loaded once and cached in a shared static field; mode 0
                    // keeps the file private to this app.
                    if (AnalyticsLogger.preferences == null) {
                        AnalyticsLogger.preferences = context.getSharedPreferences("sesame_lib_prefs", 0);
                    }
                    // Integration counts as enabled unless the stored flag says otherwise.
                    BridgeState.enabled = AnalyticsLogger.preferences.getBoolean("isIntegrationEnabled", true);
                    onComplete.onConnect();
                    BridgeManager.launchDeepLinkTask(context, null);
                    BridgeManager.refreshIntegrationPackages();
                    return;
                }
                onComplete.onDisconnect();
                return;
            } catch (Throwable th2) {
                AnimatableFactory.report(th2);
                return;
            }
        }

    }

    @Override
    public void onNullBinding(ComponentName name) {
        try {
            // Unbinding can throw if the binding is already gone; that failure is ignored so the
            // bridge is still cleared.
            context.unbindService(this);
        } catch (Throwable e) {
        }
        try {
            BridgeManager.bridge = null;
        } catch (Throwable th) {
            AnimatableFactory.report(th);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        try {
            context.unbindService(this);
        } catch (Throwable e) {
        }
        try {
            BridgeManager.bridge = null;
            // Retries after 4 s; a died binding waits 8 s instead, and each path passes a
            // different code to ReconnectTask.
            new Handler(Looper.getMainLooper()).postDelayed(new ReconnectTask(this, 0), 4000);
        } catch (Throwable th) {
            AnimatableFactory.report(th);
        }
    }

    @Override
    public void onBindingDied(ComponentName name) {
        try {
            context.unbindService(this);
        } catch (Throwable e) {
        }
        try {
            BridgeManager.bridge = null;
            new Handler(Looper.getMainLooper()).postDelayed(new ReconnectTask(this, 1), 8000);
        } catch (Throwable th) {
            AnimatableFactory.report(th);
        }
    }
}
