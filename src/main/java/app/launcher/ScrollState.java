/*
 * Immutable holder of a RecyclerView layout manager and four ints, named first and last visible,
 * offset and item count, each kept exactly as passed with no range checks.
 */
package app.launcher;

public final class ScrollState {
    public final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;
    public final int firstVisible;
    public final int lastVisible;
    public final int offset;
    public final int itemCount;

    public ScrollState(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int firstVisible, int lastVisible, int offset, int itemCount) {
        this.layoutManager = layoutManager;
        this.firstVisible = firstVisible;
        this.lastVisible = lastVisible;
        this.offset = offset;
        this.itemCount = itemCount;
    }
}
