/*
 * Static wrappers over BackInvokedHelper for the platform back-invoked dispatcher. createCallback
 * wraps a LayoutFactory in a BackInvokedForwarder, registers it on the target derived from
 * compatDispatcher, and returns that forwarder. The forwarder is the registered object, so it is
 * what unregisterCallback needs to remove the registration.
 */
package app.launcher;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return BackInvokedHelper.getDispatcher(activity);
    }

    public static OnBackInvokedCallback createCallback(
            Object compatDispatcher, LayoutFactory callback) {
        // A null callback throws here, before anything is registered.
        Objects.requireNonNull(callback);
        BackInvokedForwarder callbackADT = new BackInvokedForwarder(callback);
        BackInvokedHelper.registerCallback(
                BackInvokedHelper.toTarget(compatDispatcher), callbackADT);
        return callbackADT;
    }

    public static void unregisterCallback(Object compatDispatcher, Object callback) {
        OnBackInvokedCallback callbackADT = BackInvokedHelper.asCallback(callback);
        BackInvokedHelper.unregisterCallback(BackInvokedHelper.toTarget(compatDispatcher), callbackADT);
    }
}
