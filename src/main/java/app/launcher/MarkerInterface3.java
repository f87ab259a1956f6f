package app.launcher;

import android.view.MotionEvent;

/**
 * A part that sees the home activity's touch events before its views do, while it is one of the activity's touch
 * requests (TouchRequests.EventsHolder): the arcade game's tile.
 */
public interface MarkerInterface3 {
    /** Sees {@code event} (in the window's coordinates); true takes it from the activity's views. */
    boolean onTouchEvent(MotionEvent event);
}
