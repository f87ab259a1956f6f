/*
 * Extends the platform widget host to record each host view it creates in a SparseArray keyed by
 * widget id, and drops entries on delete and clear. Listening is reference counted through a
 * shared ListenerRefCounter. Each start increments the count, and only the stop that brings it
 * back to zero stops the host. A start that fails with a null pointer, or with a too-large
 * transaction or dead-object cause, is swallowed. After a successful start, fallback views with
 * pending items are rebound. Changes to the set of providers are passed on to providerTracker.
 */
package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import android.util.SparseArray;

public final class LauncherWidgetHost extends AppWidgetHost {
    public static final WidgetHostCompanion Companion = new WidgetHostCompanion();
    /**
     * setListening compares against this flag so that repeated calls with the same value do not
     * move the shared count again.
     */
    public boolean listening;
    public final ListenerRefCounter listenerRefs;
    /**
     * getHostView treats FallbackWidgetView entries here as absent.
     */
    public final SparseArray hostViews;
    public final StateMutex providerTracker;

    @Override
    public AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo info) {
        WidgetView launcherHostView = new WidgetView(context);
        // A later view for the same id replaces the earlier one.
        this.hostViews.put(appWidgetId, launcherHostView);
        return launcherHostView;
    }

    public LauncherWidgetHost(Context context, ListenerRefCounter engine) {
        super(context, 4354);
        this.listenerRefs = engine;
        this.hostViews = new SparseArray();
        this.providerTracker = new StateMutex();
    }

    public final void setListening(boolean isListening) {
        // For example, calling setListening(true) twice raises the count only once.
        if (this.listening != isListening) {
            if (isListening) {
                startListening();
            } else {
                stopListening();
            }
        }
    }

    @Override
    public void onProviderChanged(int appWidgetId, AppWidgetProviderInfo info) {
        super.onProviderChanged(appWidgetId, info);
    }

    public final WidgetView getHostView(int item) {
        WidgetView item2 = (WidgetView) this.hostViews.get(item);
        if (item2 != null && !(item2 instanceof FallbackWidgetView)) {
            return item2;
        }
        return null;
    }

    @Override
    public void onProvidersChanged() {
        ProviderEvent changedEvent = ProviderEvent.CHANGED;
        this.providerTracker.forEachReversed(changedEvent);
    }

    @Override
    public void clearViews() {
        super.clearViews();
        // Keeps the id map in step with the views that the superclass just cleared.
        this.hostViews.clear();
    }

    @Override
    public void startListening() {
        this.listening = true;
        ListenerRefCounter engine = this.listenerRefs;
        // The count rises before the platform call, so even a start that fails and is swallowed
        // still needs a matching stop.
        engine.count += 1;
        try {
            super.startListening();
        } catch (NullPointerException e) {
            return;
        } catch (Exception e2) {
            // Only failures caused by TransactionTooLargeException or DeadObjectException are
            // swallowed, and any other exception is rethrown.
            if (!(e2.getCause() instanceof TransactionTooLargeException)) {
                if (!(e2.getCause() instanceof DeadObjectException)) {
                    throw e2;
                }
            }
            return;
        }
        // Rebind pending items of placeholder views once listening works again
        SparseArray<WidgetView> arr = this.hostViews;
        // Walks the array from the last index down to 0.
        int i = arr.size() - 1;
        while (-1 < i) {
            WidgetView launcherHostView = arr.valueAt(i);
            if ((launcherHostView instanceof FallbackWidgetView) && launcherHostView.pending) {
                WidgetListener listener = launcherHostView.listener;
                if (listener != null) {
                    WidgetHolder binder = (WidgetHolder) listener;
                    LauncherSettings pending = binder.item;
                    if (pending != null) {
                        binder.bindWidget(pending);
                    }
                }
            }
            i--;
        }
    }

    @Override
    public void deleteAppWidgetId(int appWidgetId) {
        super.deleteAppWidgetId(appWidgetId);
        // Removes the view so that getHostView no longer returns it for this id.
        this.hostViews.remove(appWidgetId);
    }

    @Override
    public void stopListening() {
        this.listening = false;
        ListenerRefCounter engine = this.listenerRefs;
        boolean z = engine.count > 0;
        // A stop without a matching start throws, after listening has already been set to false.
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        engine.count = engine.count - 1;
        // Only the last listener really stops the host
        if (engine.count != 0) {
            return;
        }
        // A NullPointerException from the platform stop is ignored.
        try {
            super.stopListening();
        } catch (NullPointerException e) {
        }
    }
}
