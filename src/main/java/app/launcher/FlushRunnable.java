package app.launcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The navigator's posted work, by {@code kind}. Kind 16: SyncScope's flush of the component states that
 * changed since it was posted (a notification dot shown or gone, see SyncScope.onStateChanged): every
 * shown item of one of those apps (its package and user) is bound again, once for the whole batch.
 */
public final class FlushRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public FlushRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16: {
                SyncScope scope = (SyncScope) this.owner;
                HashSet<Object> keys = new HashSet<>(scope.queuedEvents);
                scope.queuedEvents.clear();
                if (keys.isEmpty()) {
                    return;
                }
                ItemListAdapter adapter = scope.itemAdapter;
                List items = adapter.items;
                showPreviews(scope, keys, items);
                for (int i = 0; i < items.size(); i++) {
                    Object item = items.get(i);
                    if (!(item instanceof ImageItem)) {
                        continue;
                    }
                    IconRequest request = ((ImageItem) item).secondArg;
                    if (request != null && keys.contains(request.owner)) {
                        adapter.notifyItemChanged(i);
                    }
                }
                return;
            }
            default:
                throw new IllegalArgumentException("FlushRunnable kind " + this.kind);
        }
    }

    /**
     * The home screen's rows of the apps in {@code keys} show their newest notification that can be cleared
     * (the preview tile, ActionItem3, in the row's place), or the plain row again when the app has none.
     * {@code shown} is the list the screen shows now, which the home rows are where the home screen is shown.
     */
    static void showPreviews(SyncScope scope, java.util.Set<Object> keys, List shown) {
        HomeViewState home = scope.getParentScreen();
        ArrayList<AlarmIcon> rows = home.getHsiList();
        ComponentScope container = KoinContainer.get().rootScope;
        NotificationDotsController dots = (NotificationDotsController) container.get(null, ClassKeys.of(NotificationDotsController.class), null);
        for (int i = 0; i < rows.size(); i++) {
            AlarmIcon row = rows.get(i);
            ImageItem app = row instanceof ActionItem3 ? ((ActionItem3) row).parent : row instanceof AppHsi ? (ImageItem) row : null;
            if (app == null || !keys.contains(app.secondArg.owner)) {
                continue;
            }
            NotificationSource newest = null;
            DotEntry entry = dots.isEnabled() ? dots.getNotificationState(app.secondArg.owner) : null;
            if (entry != null && entry.item != null) {
                for (NotificationSource source : entry.item.list) {
                    if (source.canHandle(dots)) {
                        newest = source;
                        break;
                    }
                }
            }
            AlarmIcon replacement = app;
            if (newest != null) {
                WidgetType section = ((AppHsi) app).kind == DeviceKind.MOST_USED ? WidgetType.MOST_USED : WidgetType.FAVORITES;
                HomeHolder binder = (HomeHolder) container.get(null, ClassKeys.of(HomeHolder.class), null);
                replacement = new ActionItem3(app, newest, section, i, dots, binder);
            }
            rows.set(i, replacement);
            if (shown != rows && i < shown.size() && shown.get(i) == row) {
                shown.set(i, replacement);
            }
        }
    }
}
