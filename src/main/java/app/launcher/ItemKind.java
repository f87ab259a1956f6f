package app.launcher;

/**
 * The kind of a list item (a header row, an item-info row, ...), kept by its label where items are
 * stored.
 */
public enum ItemKind {
    HEADER("header"),
    ITEM_INFO("item_info");

    public final String label;

    ItemKind(String label) {
        this.label = label;
    }
}
