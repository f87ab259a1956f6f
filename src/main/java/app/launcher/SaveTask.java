package app.launcher;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Writes one feed's items to the Feed table (launched on the IO dispatcher when the feed changes):
 * the feed's stored rows are replaced by {@code items}, in their order.
 */
public final class SaveTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<IconRequest> items;
    public final FeedRepository repository;
    public final ChangeEvent feed;

    public SaveTask(List<IconRequest> items, FeedRepository repository, ChangeEvent feed) {
        this.items = items;
        this.repository = repository;
        this.feed = feed;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        this.repository.database.saveFeed(this.feed.type, this.feed.mode, this.items);
        return Unit.INSTANCE;
    }
}
