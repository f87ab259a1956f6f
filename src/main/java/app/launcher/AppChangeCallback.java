/*
 * Listens to LauncherApps package and shortcut events and relays them to a bridge held in static
 * BridgeManager state. When the package "ninja.sesame.app.edge" is added, changed or made
 * available while no bridge is bound, a binding is started: right away for add and available,
 * after a 16-second delay on the main looper for change. Then, if a bridge is bound,
 * BridgeState.enabled is set and BridgeManager.bridge is non-null, each affected package name is
 * passed to the bridge's removePackage. Each package handler catches any Throwable and hands it to
 * AnimatableFactory.report, so no error escapes into the system callback.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class AppChangeCallback extends LauncherApps.Callback {
    public final Context context;

    public AppChangeCallback(Context context) {
        // Holds the application context, not the caller's, because this callback can outlive the
        // component that registered it.
        this.context = context.getApplicationContext();
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onPackageAdded(String str, UserHandle userHandle) {
        try {
            // Binding runs before the isBound check below, so a binding that completes at once
            // lets this same event be forwarded.
            if (TextUtils.equals(str, "ninja.sesame.app.edge") && !BridgeManager.isBound()) {
                BridgeManager.init(this.context, null);
            }
            if (BridgeManager.isBound() && BridgeState.enabled) {
                SesameConnect sesameConnect = BridgeManager.bridge;
                if (sesameConnect != null) {
                    ((SesameConnectProxy) sesameConnect).removePackage(str);
                }
            }
        } catch (Throwable th) {
            AnimatableFactory.report(th);
        }
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onPackageChanged(String str, UserHandle userHandle) {
        try {
            if (TextUtils.equals(str, "ninja.sesame.app.edge") && !BridgeManager.isBound()) {
                // Unlike onPackageAdded, binding here is deferred by 16000 ms through
                // DelayedEnableTask rather than started inline.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedEnableTask(25, this), 16000L);
            }
            if (BridgeManager.isBound() && BridgeState.enabled) {
                SesameConnect sesameConnect = BridgeManager.bridge;
                if (sesameConnect != null) {
                    ((SesameConnectProxy) sesameConnect).removePackage(str);
                }
            }
        } catch (Throwable th) {
            AnimatableFactory.report(th);
        }
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onPackageRemoved(String str, UserHandle userHandle) {
        try {
            if (BridgeManager.isBound() && BridgeState.enabled) {
                SesameConnect sesameConnect = BridgeManager.bridge;
                if (sesameConnect != null) {
                    ((SesameConnectProxy) sesameConnect).removePackage(str);
                }
            }
        } catch (Throwable th) {
            AnimatableFactory.report(th);
        }
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onPackagesAvailable(String[] strArr, UserHandle userHandle, boolean z) {
        try {
            // Batch events carry an array, so the bridge package is looked for among all the names
            // delivered at once.
            if (Arrays.asList(strArr).contains("ninja.sesame.app.edge") && !BridgeManager.isBound()) {
                BridgeManager.init(this.context, null);
            }
            // The bridge reference is read once, so the loop below uses a single instance for
            // every name even if the static field changes meanwhile.
            SesameConnect sesameConnect = BridgeManager.bridge;
            if (BridgeManager.isBound() && BridgeState.enabled && sesameConnect != null) {
                // Every name in the batch is forwarded, not only the bridge package, e.g. three
                // names in the array mean three removePackage calls.
                for (String str : strArr) {
                    ((SesameConnectProxy) sesameConnect).removePackage(str);
                }
            }
        } catch (Throwable th) {
            AnimatableFactory.report(th);
        }
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onPackagesUnavailable(String[] strArr, UserHandle userHandle, boolean z) {
        try {
            SesameConnect sesameConnect = BridgeManager.bridge;
            // No bind attempt is made on the unavailable path; names are only forwarded when a
            // bridge is already bound.
            if (BridgeManager.isBound() && BridgeState.enabled && sesameConnect != null) {
                for (String str : strArr) {
                    ((SesameConnectProxy) sesameConnect).removePackage(str);
                }
            }
        } catch (Throwable th) {
            AnimatableFactory.report(th);
        }
    }

    @Override // android.content.pm.LauncherApps.Callback
    public final void onShortcutsChanged(String str, List list, UserHandle userHandle) {
        // Has no try/catch, so an exception from launchDeepLinkTask goes back to the caller
        // instead of to AnimatableFactory.report.
        BridgeManager.launchDeepLinkTask(this.context, str);
    }
}
