package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The scroll listener of the icon-style preview carousel (WallpaperActionFunction kind 5, {@code kind} 2):
 * once the user has scrolled the carousel to its end and let it come to rest, it is set back to its
 * first preview, so the previews can be gone through again.
 */
public final class ScrollResetListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final RecyclerBinding binding;

    public ScrollResetListener(int kind, RecyclerBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollHorizontally(1)
                && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().scrollToPosition(0);
        }
    }
}
