package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/** Snaps the centre item into place once a scroll of the snap helper's RecyclerView comes to rest. */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final CenterSnapHelper snapHelper;
    public boolean scrolled;

    public RecyclerScrollListener(CenterSnapHelper snapHelper) {
        this.snapHelper = snapHelper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.scrolled) {
            this.scrolled = false;
            this.snapHelper.snapToTargetExistingView();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            this.scrolled = true;
        }
    }
}
