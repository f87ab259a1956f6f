package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The callback of the launcher's swipe/drag helper for list items (its own copy of RecyclerView's
 * ItemTouchHelper.Callback): which moves an item allows, how a moving item is drawn, and how its view is
 * put back when the gesture ends.
 */
public abstract class SpannableBuilder {

    /**
     * The allowed moves of an item: bits 0-7 the directions while idle, 8-15 the swipe directions, 16-23
     * the drag directions (1 up, 2 down, 4 left, 8 right, 16 start, 32 end).
     */
    public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    /** Draws the item being swiped (actionState 1) or dragged (2), moved by dX, dY. */
    public abstract void onChildDraw(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
            float dY, int actionState, boolean isCurrentlyActive);

    /** Puts the item's view back as it was before the gesture. */
    public abstract void clearView(RecyclerView.ViewHolder viewHolder);

}
