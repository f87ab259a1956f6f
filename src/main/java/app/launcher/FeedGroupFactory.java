package app.launcher;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Makes the popup widget feed (mode 3) of the item {@code id} from its loaded items. */
public final class FeedGroupFactory implements Function1 {
    public final ItemsChangeListener listener;
    public final int id;

    public FeedGroupFactory(ItemsChangeListener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public final Object invoke(Object items) {
        return new FeedGroup(this.listener, this.id, 3, (List<IconRequest>) items);
    }
}
