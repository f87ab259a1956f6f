/*
 * Wraps a RecyclerView and its snap helper for scrolling.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHelper implements ScrollTarget {
    public AdapterRegistration adapterRef;
    public final RecyclerView recyclerView;
    public final CenterSnapHelper listener;

    public RecyclerViewHelper(RecyclerView recyclerView2, CenterSnapHelper snapHelper) {
        this.recyclerView = recyclerView2;
        this.listener = snapHelper;
    }

    public final int getItemCount() {
        // The count comes from the layout manager, not from the adapter.
        return requireLayoutManager().getItemCount();
    }

    /**
     * The RecyclerView must have a layout manager attached before this is called; otherwise
     * IllegalArgumentException is thrown.
     */
    public final RecyclerView.LayoutManager requireLayoutManager() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            return layoutManager;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
