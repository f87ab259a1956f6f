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
}
