package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * Sets up the calendar tile's horizontal list (dialog_tile_recycler_view_horizontal) for the weather timeline
 * that {@code adapter} shows: the entries side by side, the rubber band of the layout around the list as its
 * overscroll, and the scroll hint at its end shown only while the list can still scroll further that way.
 * {@code scope} and {@code haptics} are the tile adapter's coroutine scope and haptic feedback, kept for the list.
 */
public final class RecyclerController extends RecyclerView.OnScrollListener {
    public final RecyclerView recyclerView;
    public final TileRepository adapter;
    public final ContentProvider scope;
    public final RubberBandLayout rubberBandLayout;
    public final View scrollHint;
    public final HomeState haptics;

    public RecyclerController(RecyclerView recyclerView, TileRepository adapter, ContentProvider scope,
            RubberBandLayout rubberBandLayout, View scrollHint, HomeState haptics) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.scope = scope;
        this.rubberBandLayout = rubberBandLayout;
        this.scrollHint = scrollHint;
        this.haptics = haptics;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setEdgeEffectFactory(new RubberBandEdgeFactory(rubberBandLayout));
        recyclerView.addOnScrollListener(this);
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateScrollHint());
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        updateScrollHint();
    }

    /** Shows the scroll hint while the list can scroll further towards its end. */
    public final void updateScrollHint() {
        if (this.scrollHint != null) {
            this.scrollHint.setVisibility(this.recyclerView.canScrollHorizontally(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
