/*
 * Exposes an activity-backed component host through many small interfaces by forwarding each call
 * to the host or to one of its listener collections. The constructor stores the one host as the
 * activity, the context and the host. View lookup, callback and listener registration, the router,
 * the session and the saved-state dispatcher all come from that single host.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityDelegate extends AnalyticsLogger implements ViewLookup, DecorState, RouterProvider, AttachmentCheck, ViewModelStoreOwner, ExtendedMarker, SessionProvider, CallbackRegistry, DispatcherProvider, HostMarker {
    public final Activity activity;
    public final Context context;
    public final BaseComponentHost host;
    public final Handler handler;
    public final OverlayConfig listeners = new OverlayConfig();

    @Override
    public final void addCallback(ValueConsumer callback) {
        this.host.addCallback(callback);
    }

    @Override
    public final SyncScope getRouter() {
        return this.host.router;
    }

    @Override
    public final View findView(int i) {
        return this.host.findViewById(i);
    }

    @Override
    public final boolean isDecorViewAttached() {
        // A window may be absent. peekDecorView returns null until the decor view exists and does
        // not create it, so both cases report false.
        Window window = this.host.getWindow();
        if (window != null) {
            return window.peekDecorView() != null;
        }
        return false;
    }

    @Override
    public final void verifyAttached() {
        // Only dereferences the host, so a null host fails here with a NullPointerException.
        this.host.getClass();
    }

    /**
     * Removes the listener from the listener list, clears the lifecycle entry taken out of the
     * map, and runs the registry's invalidator only after both removals.
     */
    public final void removeStateListener(StateListener listener) {
        ListenerRegistry registry = this.host.listenerRegistry;
        ((CopyOnWriteArrayList) registry.listeners).remove(listener);
        EntryCleaner.clear(((Map) registry.lifecycleEntries).remove(listener));
        ((Runnable) registry.invalidator).run();
    }

    public final void attachListener(DispatchConsumer listener) {
        this.host.addListener(listener);
    }

    public final void detachListener(DispatchConsumer listener) {
        this.host.removeListener(listener);
    }

    @Override
    public final Session getSession() {
        return this.host.getSession();
    }

    @Override
    public final void removeCallback(ValueConsumer callback) {
        this.host.removeCallback(callback);
    }

    /**
     * Unlike detachListener, this removes the listener straight from the host's collection instead
     * of going through a host method.
     */
    public final void removeItem(DispatchConsumer listener) {
        this.host.itemListeners.remove(listener);
    }

    public final void addRemover(StateListener listener) {
        this.host.addRemover(listener);
    }

    public final void removeDetached(DispatchConsumer listener) {
        this.host.detachedListeners.remove(listener);
    }

    public final void dropListener(DispatchConsumer listener) {
        this.host.dropListener(listener);
    }

    @Override
    public final SavedStateRegistryOwner getDispatcher() {
        return this.host.stateController.dispatcher;
    }

    public final void removeOnPause(DispatchConsumer listener) {
        this.host.pauseListeners.remove(listener);
    }

    /**
     * The host is assigned to the Activity, Context and host fields. The no-argument Handler binds
     * to the calling thread's Looper, so construction throws on a thread without one.
     */
    public ActivityDelegate(ComponentHost2 host) {
        super();
        this.host = host;
        Handler handler = new Handler();
        this.activity = host;
        this.context = host;
        this.handler = handler;
    }
}
