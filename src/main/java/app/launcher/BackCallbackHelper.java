/*
 * Builds, registers and unregisters platform back-invocation callbacks through
 * OnBackInvokedDispatcher, which exists only on Android 13 (API 33) and later. Arguments are typed
 * Object and cast inside each method.
 */
package app.launcher;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper {
    public static OnBackInvokedCallback createBackCallback(Runnable action) {
        // A null action fails here with NullPointerException rather than later, when back is
        // invoked.
        Objects.requireNonNull(action);
        return new BackCallbackAdapter(action, 0);
    }

    public static void registerBackCallback(Object dispatcher, int priority,
                                            Object callback) {
        // A dispatcher or callback of the wrong type fails here with ClassCastException.
        OnBackInvokedDispatcher nativeDispatcher = (OnBackInvokedDispatcher) dispatcher;
        OnBackInvokedCallback nativeCallback = (OnBackInvokedCallback) callback;
        // A higher priority value is consulted before lower ones when back is dispatched.
        nativeDispatcher.registerOnBackInvokedCallback(priority, nativeCallback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedDispatcher nativeDispatcher = (OnBackInvokedDispatcher) dispatcher;
        OnBackInvokedCallback nativeCallback = (OnBackInvokedCallback) callback;
        nativeDispatcher.unregisterOnBackInvokedCallback(nativeCallback);
    }
}
