/*
 * Wraps a ListItem array, storing the caller's reference directly rather than a copy.
 */
package app.launcher;

public final class ItemArrayHolder implements Marker22 {
    public final ListItem[] items;

    public ItemArrayHolder(ListItem[] items) {
        this.items = items;
    }
}
