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
    public boolean listening;
    public final ListenerRefCounter listenerRefs;
    public final SparseArray hostViews;
    public final StateMutex providerTracker;

    @Override
    public AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo info) {
        LauncherHostView launcherHostView = new LauncherHostView(context);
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

    public final LauncherHostView getHostView(int item) {
        LauncherHostView item2 = (LauncherHostView) this.hostViews.get(item);
        if (item2 != null && !(item2 instanceof EmptyHostView)) {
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
        this.hostViews.clear();
    }

    @Override
    public void startListening() {
        this.listening = true;
        ListenerRefCounter engine = this.listenerRefs;
        engine.count += 1;
        try {
            super.startListening();
        } catch (NullPointerException e) {
            return;
        } catch (Exception e2) {
            if (!(e2.getCause() instanceof TransactionTooLargeException)) {
                if (!(e2.getCause() instanceof DeadObjectException)) {
                    throw e2;
                }
            }
            return;
        }
        // Rebind pending items of placeholder views once listening works again
        SparseArray<LauncherHostView> arr = this.hostViews;
        int i = arr.size() - 1;
        while (-1 < i) {
            LauncherHostView launcherHostView = arr.valueAt(i);
            if ((launcherHostView instanceof EmptyHostView) && launcherHostView.pending) {
                WidgetListener listener = launcherHostView.listener;
                if (listener != null) {
                    WidgetBinder binder = (WidgetBinder) listener;
                    LauncherSettings pending = binder.pendingItem;
                    if (pending != null) {
                        binder.rebind(pending);
                    }
                }
            }
            i--;
        }
    }

    @Override
    public void deleteAppWidgetId(int appWidgetId) {
        super.deleteAppWidgetId(appWidgetId);
        this.hostViews.remove(appWidgetId);
    }

    @Override
    public void stopListening() {
        this.listening = false;
        ListenerRefCounter engine = this.listenerRefs;
        boolean z = engine.count > 0;
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        engine.count = engine.count - 1;
        // Only the last listener really stops the host
        if (engine.count != 0) {
            return;
        }
        try {
            super.stopListening();
        } catch (NullPointerException e) {
        }
    }
}
