package app.launcher;

/**
 * Holds an item together with its {@link LabelPresenter}.
 */
public final class ItemPairWithPresenter {

    public final ItemData item;

    public final LabelPresenter presenter;

    public ItemPairWithPresenter(ItemData item, LabelPresenter presenter) {
        this.item = item;
        this.presenter = presenter;
    }
}
