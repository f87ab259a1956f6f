package app.launcher;

/**
 * Holds an item together with its host.
 */
public final class ItemPairWithHost {

    public final ItemData item;

    public final ItemHost host;

    public ItemPairWithHost(ItemData item, ItemHost host) {
        this.item = item;
        this.host = host;
    }
}
