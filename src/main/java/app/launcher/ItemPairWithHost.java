package app.launcher;

/**
 * Holds an item together with its host.
 */
public final class ItemPairWithHost {

    public final ComponentHost first;

    public final ShortcutIconResolver second;

    public ItemPairWithHost(ComponentHost item, ShortcutIconResolver host) {
        this.first = item;
        this.second = host;
    }
}
