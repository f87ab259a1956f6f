package app.launcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home activity's list views as its event handler (LauncherActionHandler) reaches them: {@link #listView},
 * the home list.
 */
public final class HomeListBinding {
    public final ListView listView;

    public HomeListBinding(RecyclerView recyclerView) {
        this.listView = new ListView(recyclerView);
    }

    /** The home list (the layout's home_list), with the moves the home screen's events ask of it. */
    public static final class ListView {
        public final RecyclerView recyclerView;

        public ListView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** Jumps to the list's top, its first row {@code offset} pixels below the list's top edge. */
        public void setOffset(int offset) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, offset);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }

        /** Draws the list's rows again. */
        public void refresh() {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        /** Keeps the list's parents from taking its touch events, or lets them again. */
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            recyclerView.requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
