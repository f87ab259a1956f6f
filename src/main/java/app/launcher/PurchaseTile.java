package app.launcher;

/**
 * A tile of the purchase screen that is told apart from the others by its kind: its kind, its place
 * in the list and its layout.
 */
public abstract class PurchaseTile {
    public final TileType type;
    public final int position;

    public PurchaseTile(TileType type, int position) {
        this.type = type;
        this.position = position;
    }

    public abstract boolean isSameType(Object other);

    public abstract int getLayoutRes();
}
