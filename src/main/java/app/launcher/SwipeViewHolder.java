package app.launcher;

import android.view.View;

/** A list row that can be swiped aside: the view that moves, the one shown behind it, and the allowed directions. */
public interface SwipeViewHolder {
    View getSwipeView();

    View getBackgroundView();

    boolean canSwipeLeft();

    boolean canSwipeRight();
}
