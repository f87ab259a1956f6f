package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHelper implements ScrollTarget {
    public AdapterRegistration adapterRef;
    public final RecyclerView recyclerView;
    public final CenterSnapHelper listener;

    public RecyclerViewHelper(RecyclerView recyclerView2, LinearCenterSnapHelper snapHelper) {
        this.recyclerView = recyclerView2;
        this.listener = snapHelper;
    }

    public final int getItemCount() {
        return requireLayoutManager().TOOQyPifq7uxYYrJWyllG7a();
    }

    public final RecyclerView.LayoutManager requireLayoutManager() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            return layoutManager;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
