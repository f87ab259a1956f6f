/*
 * A RecyclerView view holder whose FrameLayout item view hosts at most one app widget view. The
 * constructor resolves the shared Sentinel and TileDependencies from the Koin root scope,
 * registers the view with the HostContext and listens for layout changes. bindWidget chooses a
 * view for a LauncherSettings item in one of four ways: it reuses a host view that already shows
 * the item; it handles a restore-in-progress item by removing it, rebinding it to a new id or
 * finishing it in a coroutine; it creates a host view; or it falls back to a placeholder. The
 * chosen view is then swapped into the frame. Size changes post a shared LayoutUpdater, and any
 * update still pending is cancelled first.
 */
package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import android.os.UserHandle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class WidgetHolder  extends RecyclerView.ViewHolder implements WidgetListener, MigrationHost, View.OnLayoutChangeListener {
    /**
     * Assigned 0 in the static block at the end of the class.
     */
    public static final int DEFAULT_FLAGS;

    public LauncherSettings item;

    /**
     * Resolved once per holder; bindWidget casts it to Scope2 to reach the widget host, context,
     * AppWidgetManager and coroutine scope.
     */
    public final Sentinel widgetHostProvider;
    public final FrameLayout widgetFrame;
    /**
     * One Runnable is reused for every size change, so removeCallbacks in onLayoutChange can
     * cancel an update that is still pending.
     */
    public final LayoutUpdater layoutUpdater;

    public WidgetHolder(WidgetViewHolder widgetViewHolder, HostContext shouldResizeWidgets, View itemView) {
        super(itemView);
        this.widgetHostProvider = (Sentinel) KoinContainer.get().scopeRegistry.rootScope
                .get(null, ClassKeys.of(Sentinel.class), null);

        itemView.getContext();
        // The item view must be a FrameLayout, otherwise this cast throws ClassCastException.
        this.widgetFrame = (FrameLayout) itemView;
        this.layoutUpdater = new LayoutUpdater(20, this);
        shouldResizeWidgets.bindHolder(widgetViewHolder, itemView);

        TileDependencies iconCache = (TileDependencies) KoinContainer.get().scopeRegistry.rootScope
                .get(null, ClassKeys.of(TileDependencies.class), null);
        // The ThemeHolder gets this holder and the icon data source and actions; no reference to
        // it is kept here.
        new ThemeHolder(this, iconCache.dataSource, iconCache.actions);
        itemView.addOnLayoutChangeListener(this);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Reposts only when width or height changes; a pure move such as left 0→10 and right
        // 100→110 keeps the width at 100 and is ignored.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            // Removing first leaves at most one pending update in the view's queue.
            itemView.removeCallbacks(layoutUpdater);
            itemView.post(layoutUpdater);
        }

    }

    @Override
    public final String toString() {
        return "Wvh(i=" + item + ")";
    }

    public final WidgetView bindWidget(LauncherSettings item) {

        // The frame holds zero or one widget view; any other child count is a broken invariant.
        if (!(widgetFrame.getChildCount() <= 1)) {
            throw new IllegalStateException("Widget frame must not have more than one widget view child.".toString());
        }
        WidgetView oldWidget = widgetFrame.getChildCount() == 1 ? (WidgetView) widgetFrame.getChildAt(0) : null;
        WidgetView widget;

        Scope2 hostManager = (Scope2) this.widgetHostProvider;
        LauncherWidgetHost widgetHost = hostManager.getHost();
        Context context = hostManager.context;
        // With no host, or in safe mode, no view is bound and the old view is removed at the end.
        if (widgetHost == null || context.getPackageManager().isSafeMode()){
            widget = null;
        } else {
            // The item's position is used as the app widget id for every host and manager lookup
            // below.
            int appWidgetId = item.position;
            //let's retrieve existing WidgetView if exists
            widget = widgetHost.getHostView(appWidgetId);

            boolean storedWidgetExists = false;
            if (widget != null) {
                //reuse the existing view if it already shows this item
                LauncherSettings widgetInfo = widget.getWidgetItemInfo();
                // A host view is reused only if its item matches by isSame and by key id, so a
                // stale view for another item is not shown.
                if (widgetInfo != null && ContextBuilders.isSame(widgetInfo, item) && widgetInfo.key.id == item.key.id) {
                    widget.setWidgetContainer(this);
                    storedWidgetExists = true;
                }
            }

            if (!storedWidgetExists) {
                // let's query AppWidgetManager to see if the widget is still available.
                AppWidgetManager appWidgetManager = hostManager.widgetManager;
                IconRef providerKey = item.iconLoader;
                // If flag 2 is set, there is no provider. If flag 1 is set, the provider is looked
                // up by provider key; otherwise it is asked of AppWidgetManager by widget id.
                AppWidgetProviderInfo providerInfo = item.hasFlag(2) ? null : (item.hasFlag(1) ? hostManager.findProviderInfo(providerKey) : appWidgetManager.getAppWidgetInfo(appWidgetId));
                //cache the provider info for this widget id
                if (providerInfo != null) {
                    hostManager.getWidgetSize(item);
                }
                if (widget != null && ContextBuilders.isSame(widget.getWidgetItemInfo(), item) && providerInfo != null) {
                    widget.bindTo(item, this);
                } else {
                    int flags = item.flags;
                    // This branch runs when flag 2 is clear and any of the low six bits is set;
                    // for example, flags 33 gives 33 & 63 = 33.
                    if (!item.hasFlag(2) && (flags & 63) != 0) {
                        if (providerInfo == null) {
                            // The provider is gone, so the item is dropped instead of being bound.
                            AppLog.INSTANCE.log("Removing restored widget: id=" + appWidgetId + " belongs to component " + providerKey + ", as the provider is null");
                            hostManager.removeWidget(item);
                        } else if (item.hasFlag(1)) {
                            // Flag 16 marks that the rebind below has already been tried, so it
                            // runs at most once per item.
                            if (!item.hasFlag(16)) {
                                AppWidgetHost host = hostManager.getHost();
                                if (host != null) {
                                    int newWidgetId = host.allocateAppWidgetId();
                                    MutableInt restoreState = new MutableInt();
                                    // Worked example: flags 33 becomes 49 here, then 17 after
                                    // clearing 32. If binding succeeds it becomes 0, and 4 is
                                    // added only when the provider has a configure activity and
                                    // flag 32 was not set.
                                    restoreState.value = flags | 16;
                                    UserHandle user = providerKey.user;
                                    Bundle options = new Bundle();
                                    boolean bound = appWidgetManager.bindAppWidgetIdIfAllowed(newWidgetId, user, providerKey.component, options);
                                    boolean configured = item.hasFlag(32);
                                    restoreState.value &= ~32;
                                    if (bound) {
                                        restoreState.value &= ~63;
                                        // the provider still has to be configured
                                        if (providerInfo.configure != null && !configured) {
                                            restoreState.value |= 4;
                                        }
                                    }
                                    // The coroutine receives the new id and the computed state,
                                    // while this bind call carries on without waiting for it.
                                    ContextBuilders.launch(hostManager.scope, null, new BindRestoredWidgetBlock(hostManager, item, newWidgetId, restoreState, null), 3);
                                }
                            }
                        } else if (item.hasFlag(4) && providerInfo.configure == null) {
                            ContextBuilders.launch(hostManager.scope, null, new FinishRestoreBlock(hostManager, item, null), 3);
                        }
                    }
                    // Only items whose low six bits are all clear get a view; any item still
                    // restoring leaves widget null.
                    if ((flags & 63) == 0) {
                        if (providerInfo == null) {
                            // The provider is missing, so a LayoutUpdater for this item is queued
                            // on the UI thread and nothing is shown.
                            itemView.post(new LayoutUpdater(16, hostManager, item));
                            widget = null;
                        } else {
                            // Asks the host again for a view under this id; a new one is created
                            // only when none is registered.
                            widget = widgetHost.getHostView(appWidgetId);
                            if (widget == null) {
                                SparseArray views = widgetHost.hostViews;
                                // While the host is not listening, a placeholder is stored in
                                // hostViews so that later getHostView calls return it.
                                if (!widgetHost.listening) {
                                    //create a placeholder while the host is not listening
                                    widget = new FallbackWidgetView(context);
                                    widget.setAppWidget(appWidgetId, providerInfo);
                                    views.put(appWidgetId, widget);
                                } else {
                                    try {
                                        widget = (WidgetView) widgetHost.createView(context, appWidgetId, providerInfo);
                                    } catch (Exception e) {
                                        //that's the broadcast transaction error
                                        if (e.getCause() instanceof TransactionTooLargeException ||
                                                e.getCause() instanceof DeadObjectException) {
                                            widget = (WidgetView) views.get(appWidgetId);
                                            if (widget == null) {
                                                widget = new WidgetView(context);
                                                views.put(appWidgetId, widget);
                                            }
                                            widget.setAppWidget(appWidgetId, providerInfo);
                                            widget.onHostReset();
                                        } else {
                                            ErrorLogger.report(e);
                                            widget = null;
                                        }
                                    }
                                }
                            }
                            if (widget != null) {
                                // Every newly obtained view is bound to the item and made visible
                                // and focusable before it is refreshed.
                                widget.bindTo(item, this);
                                widget.setVisibility(View.VISIBLE);
                                widget.setFocusable(true);
                                widget.refresh();
                            }
                        }
                    } else {
                        widget = null;
                    }
                }
            }
        }
        // A null result clears the frame. A different view is detached from its current parent
        // before addView, because a view can have only one parent. If isSame reports the old and
        // new views as the same, the frame is left unchanged.
        if (widget == null) {
            if (oldWidget != null) {
                widgetFrame.removeView(oldWidget);
            }
        } else if (!ContextBuilders.isSame(oldWidget, widget)) {
            if (oldWidget != null) {
                widgetFrame.removeView(oldWidget);
            }
            ViewParent parent = widget.getParent();
            ViewGroup it = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (it != null) {
                it.removeView(widget);
            }

            widgetFrame.addView(widget);
        }
        return widget;
    }

    @Override
    public final KoinScope getKoin() {
        // Returns the global Koin container, the same one the constructor resolves its
        // dependencies from.
        return KoinContainer.get();
    }

    static {
        DEFAULT_FLAGS = 0;
    }

}
