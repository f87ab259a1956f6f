package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * The batched-notifications screen's model: the list loader of the screen and the scope its work runs
 * in. The batch controller tells it when an entry is batched or restored, and it reloads the list.
 */
public final class BatchedNotificationsModel implements BatchObserver {
    public final CoroutineScope scope;
    public final ItemListLoader loader;

    public BatchedNotificationsModel(CoroutineScope scope, ItemListLoader loader) {
        this.scope = scope;
        this.loader = loader;
    }
}
