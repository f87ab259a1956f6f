package app.launcher;

/**
 * Where one notification's row goes in an item's popup list (ItemTransformer.map, the DesktopTransformers
 * lambda): {@link #owner}, the place of the item's rows in the list (their ItemParams); {@link #key}, the
 * item they were loaded for; {@link #index}, the row's position among that item's notifications, newest
 * first. The map is started with index 0 and hands each row a copy at its own position.
 */
public final class IndexedRange {
    public final ItemParams owner;
    public final IconRequest key;
    public final int index;

    public IndexedRange(ItemParams owner, IconRequest key, int index) {
        this.owner = owner;
        this.key = key;
        this.index = index;
    }
}
