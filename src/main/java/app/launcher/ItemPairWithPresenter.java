package app.launcher;

/**
 * Holds an item together with its {@link Fetcher}.
 */
public final class ItemPairWithPresenter {

    public final ComponentHost first;

    public final Fetcher second;

    public ItemPairWithPresenter(ComponentHost item, Fetcher presenter) {
        this.first = item;
        this.second = presenter;
    }
}
