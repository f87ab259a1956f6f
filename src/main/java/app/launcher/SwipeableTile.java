package app.launcher;

import android.view.View;

/**
 * A tile that can be swiped aside (dismissed) or dragged: the list's swipe handling moves its swipe
 * view over its container view.
 */
public interface SwipeableTile {
    View getContainerView();

    View getSwipeView();

    boolean isDraggable();

    boolean isDismissible();

    boolean isSwipeable();
}
