package app.launcher;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drags and swipes the rows of a list as its {@link SwipeItemTouchCallback} says. The callback acts on
 * a row itself while the swipe is past its threshold (in onChildDraw) and resets it in clearView, so a
 * swiped row always springs back here rather than leaving the list. A dragged row passing over another
 * is moved there by the list's adapter (its moveItem), where the shown screen lets it.
 */
public final class SwipeHelper extends ItemTouchHelper {

    public SwipeHelper(SwipeItemTouchCallback callback) {
        super(new CallbackAdapter(callback));
    }

    /** Picks up the row of {@code holder} to drag it, by the helper attached to its list (a row's drag handle). */
    public static void pickUp(RecyclerView.ViewHolder holder) {
        RecyclerView list = (RecyclerView) holder.itemView.getParent();
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof SwipeHelper) {
                ((SwipeHelper) list.getItemDecorationAt(i)).startDrag(holder);
            }
        }
    }

    /** Starts handling the touches of {@code recyclerView}'s rows. */
    public final void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    private static final class CallbackAdapter extends ItemTouchHelper.Callback {
        private final SwipeItemTouchCallback callback;

        CallbackAdapter(SwipeItemTouchCallback callback) {
            this.callback = callback;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return this.callback.getMovementFlags(recyclerView, viewHolder);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return this.callback.adapterCallback.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // Never reached: the thresholds below keep every swipe from completing.
        }

        @Override
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return Float.MAX_VALUE;
        }

        @Override
        public float getSwipeEscapeVelocity(float defaultValue) {
            return Float.MAX_VALUE;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
                float dY, int actionState, boolean isCurrentlyActive) {
            this.callback.onChildDraw(recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            this.callback.clearView(viewHolder);
        }
    }
}
