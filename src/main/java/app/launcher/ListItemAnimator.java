/*
 * Item animator for the tile list that sets the add duration to 120 and narrows when change
 * animations run. Draggable tiles may reuse their holder on update, and simple or dependent tiles
 * rebound in place finish at once with no animation.
 */
package app.launcher;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemAnimator extends BaseItemAnimator {
    public static final ItemAnimatorCompanion Companion = new ItemAnimatorCompanion();

    public ListItemAnimator(final Context context) {
        super(context);
        this.addDuration = 120L;
    }

    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        // The cast assumes every holder in this list is a TileViewHolder; returning true lets the
        // existing holder be rebound for the change.
        return ((TileViewHolder) viewHolder).isDraggable() || super.canReuseUpdatedViewHolder(viewHolder);
    }

    @Override
    public final boolean animateChange(final RecyclerView.ViewHolder oldHolder, final RecyclerView.ViewHolder newHolder, final int fromX, final int fromY, final int toX, final int toY) {
        // Example: a SimpleTileViewHolder updated in place has old and new holders equal, so it is
        // finished here; differing holders or other types go to the base animation.
        if (newHolder == oldHolder && (oldHolder instanceof SimpleTileViewHolder || oldHolder instanceof DependentTileViewHolder)) {
            dispatchAnimationFinished(oldHolder);
            // False tells RecyclerView no pending animation was queued, and the finish dispatch
            // above lets it release the holder.
            return false;
        }
        return super.animateChange(oldHolder, newHolder, fromX, fromY, toX, toY);
    }
}
