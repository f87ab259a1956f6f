package app.launcher;

/**
 * Base of the items of a tile list: each item names the layout it is shown with (the list's view type) and
 * tells the list's differ whether another item is the same item and whether it shows the same content.
 */
public abstract class TileItemBase {
    public final int order;

    public TileItemBase(int order) {
        this.order = order;
    }

    public abstract boolean areItemsTheSame(Object obj);

    public abstract boolean areContentsTheSame(Object obj);

    public abstract int getLayoutId();
}
