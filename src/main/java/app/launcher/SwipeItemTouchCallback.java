/*
 * Controls dragging and swiping of list tiles. getMovementFlags derives the allowed directions
 * from each tile's item flags and the layout manager, onChildDraw renders each frame, and
 * clearView undoes what onChildDraw changed. A drag lifts the view above its siblings and moves
 * it. A swipe either moves and shrinks a swipe view while fading in its background, or, when the
 * holder offers no swipe view for that direction, reports crossings of a 0.1 progress threshold to
 * adapterCallback. wasAboveThreshold and isSwipeActive carry state between frames and are reset in
 * clearView.
 */
package app.launcher;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.WeakHashMap;

public final class SwipeItemTouchCallback extends SpannableBuilder {
    public final ListAdapterCallbacks adapterCallback;
    public final HomeState dragListener;
    /**
     * Gates onSwipeReset in clearView, which also clears this flag, so the reset runs once.
     */
    public boolean isSwipeActive;
    /**
     * Records whether the last active swipe frame was past the 0.1 threshold, so each crossing is
     * reported only once.
     */
    public boolean wasAboveThreshold;
    public static final SwipeCallbackCompanion Companion = new SwipeCallbackCompanion();

    public SwipeItemTouchCallback(ListAdapterCallbacks adapterCallback, HomeState dragListener) {
        this.adapterCallback = adapterCallback;
        this.dragListener = dragListener;
    }

    /**
     * Restores the elevation saved in the tag and clears the tag so the next drag saves a fresh
     * value, then zeroes the translation and returns the swipe view and its background to rest.
     */
    @Override
    public final void clearView(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            WeakHashMap weakHashMap = ViewTags.tags;
            ViewCompat.setElevation(view, floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        if (viewHolder instanceof SwipeViewHolder) {
            SwipeViewHolder swipeViewHolder = (SwipeViewHolder) viewHolder;
            View swipeView = swipeViewHolder.getSwipeView();
            swipeView.setX(0.0f);
            swipeView.setScaleX(1.0f);
            swipeView.setScaleY(1.0f);
            View backgroundView = swipeViewHolder.getBackgroundView();
            if (backgroundView != null) {
                backgroundView.setAlpha(0.0f);
            }
        }
        this.wasAboveThreshold = false;
        if (this.isSwipeActive) {
            this.adapterCallback.onSwipeReset();
            this.isSwipeActive = false;
        }
    }

    /**
     * Packs directions the way ItemTouchHelper does, with drag in bits 16 to 23, swipe in bits 8
     * to 15 and their union in bits 0 to 7; a holder that is not a TileViewHolder, or that has no
     * item, gets 0 and cannot move.
     */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        boolean hasEndSwipe;
        boolean hasStartSwipe;
        int swipeFlags = 0;
        int dragFlags = 0;
        if (viewHolder instanceof TileViewHolder) {
            AlarmIcon itemAt = this.adapterCallback.getItemAt(viewHolder);
            if (itemAt != null) {
                int flags = itemAt.getFlags();
                // Item flag bits 2 or 4 allow an end swipe (32), and bit 1 allows a start swipe
                // (16).
                if (((flags & 2) == 2) || ((flags & 4) == 4)) {
                    hasEndSwipe = true;
                } else {
                    hasEndSwipe = false;
                }
                if (hasEndSwipe) {
                    swipeFlags = 32;
                }
                if ((flags & 1) == 1) {
                    hasStartSwipe = true;
                } else {
                    hasStartSwipe = false;
                }
                if (hasStartSwipe) {
                    swipeFlags |= 16;
                }
                if (this.adapterCallback.canDragItem(itemAt)) {
                    int directionFlags = 0;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Grid is tested first because GridLayoutManager extends LinearLayoutManager.
                    // A grid adds left and right (12) to up and down (3), a linear list gets only
                    // 3, and any other layout manager throws.
                    if (layoutManager instanceof GridLayoutManager) {
                        directionFlags = 12;
                    } else if (!(layoutManager instanceof LinearLayoutManager)) {
                        throw new SwitchCaseException(recyclerView);
                    }
                    dragFlags = directionFlags | 3;
                }
            }
        }
        // For example, an item with flags 1 that can be dragged in a grid gets swipe 16 and drag
        // 15, giving 0xF101F.
        return (dragFlags << 16) | ((swipeFlags | dragFlags) << 0) | (swipeFlags << 8);
    }

    /**
     * Action state 2 is a drag and 1 is a swipe; any other state draws nothing.
     */
    @Override
    public final void onChildDraw(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View view = viewHolder.itemView;
        if (actionState != 1) {
            if (actionState == 2) {
                // The null tag check saves the elevation only on the first active drag frame, so
                // the raised value is never stored as the original; with siblings at elevations 2
                // and 4, the view is lifted to 5.
                if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                    WeakHashMap weakHashMap = ViewTags.tags;
                    Float previousElevation = Float.valueOf(ViewCompat.getElevation(view));
                    int childCount = recyclerView.getChildCount();
                    float maxElevation = 0.0f;
                    for (int i = 0; i < childCount; i++) {
                        View childAt = recyclerView.getChildAt(i);
                        if (childAt != view) {
                            WeakHashMap weakHashMap2 = ViewTags.tags;
                            float elevation = ViewCompat.getElevation(childAt);
                            if (elevation > maxElevation) {
                                maxElevation = elevation;
                            }
                        }
                    }
                    ViewCompat.setElevation(view, maxElevation + 1.0f);
                    view.setTag(R.id.item_touch_helper_previous_elevation, previousElevation);
                }
                view.setTranslationX(dX);
                view.setTranslationY(dY);
                return;
            }
            return;
        }
        // Swipe progress in [-1, 1], mirrored for right-to-left layouts.
        float progress = MathUtils.clamp(((ServiceLocator.isRtl() ? -1.0f : 1.0f) * dX) / view.getWidth(), -1.0f, 1.0f);
        // The progress value is mirrored for right-to-left layouts: dX of -150 on a view 300 wide
        // gives -0.5 in a left-to-right layout and 0.5 in a right-to-left one.
        float abs = Math.abs(progress);
        // Swipe visuals are drawn only for a SwipeViewHolder that allows the direction of
        // progress, where negative needs canSwipeLeft and positive needs canSwipeRight; zero
        // progress and every other case go to threshold tracking.
        if (!(viewHolder instanceof SwipeViewHolder) || ((progress >= 0.0f || !((SwipeViewHolder) viewHolder).canSwipeLeft()) && (progress <= 0.0f || !((SwipeViewHolder) viewHolder).canSwipeRight()))) {
            // Threshold events fire only while the finger is down and not during the settle
            // animation; progress of exactly 0.1 triggers neither event.
            if (isCurrentlyActive) {
                boolean aboveThreshold = this.wasAboveThreshold;
                ListAdapterCallbacks listAdapterCallbacks = this.adapterCallback;
                if (aboveThreshold) {
                    if (abs < 0.1f) {
                        this.wasAboveThreshold = false;
                        TileViewHolder itemViewHolder = (TileViewHolder) viewHolder;
                        listAdapterCallbacks.onSwipeCancelled();
                        return;
                    }
                    return;
                } else if (abs > 0.1f) {
                    this.wasAboveThreshold = true;
                    // onSwipeActivated receives the holder cast to TileViewHolder, so the holder
                    // must be of that type.
                    listAdapterCallbacks.onSwipeActivated((TileViewHolder) viewHolder);
                    return;
                } else {
                    return;
                }
            }
            return;
        }
        // The swipe view shrinks to 0.75 at full progress, and progress of 0.4 gives 0.9; only the
        // swipe view moves here, not itemView.
        float scale = 1.0f - (0.25f * abs);
        SwipeViewHolder swipeViewHolder = (SwipeViewHolder) viewHolder;
        View swipeView = swipeViewHolder.getSwipeView();
        // setX receives the raw dX, not the mirrored progress.
        swipeView.setX(dX);
        swipeView.setScaleX(scale);
        swipeView.setScaleY(scale);
        // The background fades in twice as fast as progress grows and is fully opaque from
        // progress 0.5; progress of 0.3 gives an alpha of 0.6.
        float alpha = abs * 2.0f;
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        View backgroundView = swipeViewHolder.getBackgroundView();
        if (backgroundView != null) {
            backgroundView.setAlpha(alpha);
        }
    }
}
