package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe and drag of list items (the launcher's own take on RecyclerView's ItemTouchHelper): it keeps
 * the list it is attached to, the animations that bring released items back into place
 * ({@link RevealAnimatorListener}), the views whose swipe is cleaned up once handled, and the child it
 * draws over the others while it moves; its {@link Callback} hears of swiped and released items.
 */
public class SwipeDragHelper {

    /** Hears of the items this helper lets go. */
    public abstract static class Callback {
        /** The item was swiped away toward {@code direction}. */
        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        /** The item was let go and is back in place: its view loses what the swipe or drag set on it. */
        public void clearView(RecyclerView.ViewHolder viewHolder) {
            View view = viewHolder.itemView;
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
        }
    }

    public final Callback callback;
    public RecyclerView recyclerView;
    /** The views of swiped items whose swipe is still to be handled. */
    public final List<View> pendingCleanupViews = new ArrayList<>();
    /** The animations that bring released items back into place. */
    public final List<RevealAnimatorListener> recoverAnimations = new ArrayList<>();
    /** The child drawn over the others while it moves (null when none). */
    public View AppContext2;

    public SwipeDragHelper(Callback callback) {
        this.callback = callback;
    }

    /** Draws the list's children in their own order again once {@code child} is no longer drawn on top. */
    public final void releaseOverdrawChild(View child) {
        if (child == this.AppContext2) {
            this.AppContext2 = null;
            if (this.recyclerView != null) {
                this.recyclerView.setChildDrawingOrderCallback(null);
            }
        }
    }

    /** Whether an item is still on its way back into place. */
    public final boolean hasRunningRecoverAnim() {
        for (RevealAnimatorListener animation : this.recoverAnimations) {
            if (!animation.ended) {
                return true;
            }
        }
        return false;
    }
}
