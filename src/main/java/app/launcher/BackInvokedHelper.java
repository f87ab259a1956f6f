package app.launcher;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * The Android 13 back-callback calls that BackInvokedCompat makes, kept in one class so that older
 * platforms never load the android.window types: the activity's dispatcher, and registering and
 * unregistering a callback on it (the dispatcher and the callback are handed around as plain objects).
 */
public final class BackInvokedHelper {
    private BackInvokedHelper() {
    }

    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher toTarget(Object dispatcher) {
        return (OnBackInvokedDispatcher) dispatcher;
    }

    public static OnBackInvokedCallback asCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    /** Registers {@code callback} ahead of the default back handling, as an overlay does. */
    public static void registerCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static void unregisterCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
