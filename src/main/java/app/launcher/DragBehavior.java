/*
 * Tracks vertical touch drags on a child view inside a CoordinatorLayout. Interception takes over
 * a move once the tracked pointer has travelled past the touch slop. onTouchEvent then follows
 * that pointer, feeds the velocity tracker, and clears the drag state on up or cancel. Both
 * handlers share the pointer id, the last Y, the drag flag and the tracker held in the fields.
 */
package app.launcher;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragBehavior extends OffsetBehavior {

    /**
     * -1 means no pointer is tracked; both handlers return false when this id cannot be found in
     * the event.
     */
    public int activePointerId = -1;

    public VelocityTracker velocityTracker;

    /**
     * Stays negative until the first intercept call, which fills it from the layout's context.
     */
    public int touchSlop = -1;

    public boolean isBeingDragged;

    /**
     * Y of the tracked pointer at the last accepted move, in whole pixels.
     */
    public int lastMotionY;

    public DragBehavior() {}

    public DragBehavior(int i) {
        super(0);
    }

    @Override
    public final boolean onInterceptTouchEvent(final CoordinatorLayout coordinatorLayout,
            final View child,
            final MotionEvent ev) {
        // The slop is read once and reused on later events.
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(coordinatorLayout.getContext())
                    .getScaledTouchSlop();
        }

        // Shortcut for tracking scrolls after the down event
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isBeingDragged) {
            final int activePointerId = this.activePointerId;
            if (activePointerId == -1) {
                return false;
            }

            final int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }

            final int y = (int) ev.getY(pointerIndex);
            // Example: lastMotionY 100 with slop 8; y 112 gives yDiff 12, so the move is
            // intercepted and 112 becomes the new reference, while y 105 gives 5 and control falls
            // to the non-down branch, which returns false.
            final int yDiff = Math.abs(y - lastMotionY);
            if (yDiff > touchSlop) {
                lastMotionY = y;
                return true;
            }
        }

        final int action = ev.getActionMasked();

        // Every event other than a down that was not taken above is only recorded in the tracker,
        // if one exists, and never intercepted here.
        if (action != MotionEvent.ACTION_DOWN) {
            if (velocityTracker != null) {
                velocityTracker.addMovement(ev);
            }
            return false;
        }

        activePointerId = -1;
        ev.getX();
        ev.getY();
        DragHelper.startDrag(child);
        throw null;
    }

    @Override
    public final boolean onTouchEvent(final View child, final MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                final int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }

                // The Y is truncated to an int, matching how intercept compares positions.
                lastMotionY = (int) ev.getY(activePointerIndex);
                DragHelper.moveDrag(child);
                throw null;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // Units of 1000 give the velocity in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    velocityTracker.getYVelocity(activePointerId);
                    DragHelper.moveDrag(child);
                    throw null;
                }
            }
            // fall through
            case MotionEvent.ACTION_CANCEL: {
                // An up reaches here only when no tracker exists; the drag flag and pointer id are
                // cleared, and the tracker is recycled and nulled so a released tracker is never
                // fed again.
                isBeingDragged = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int index = ev.getActionIndex();
                // When one pointer lifts, tracking moves to the other: if index 0 lifted, the
                // pointer at index 1 is used, otherwise the one at index 0.
                final int pointerId = ev.getPointerId(index == 0 ? 1 : 0);
                activePointerId = pointerId;
                // Adding 0.5 before truncating rounds non-negative Y values to the nearest pixel,
                // e.g. 40.6 becomes 41.
                lastMotionY = (int) (ev.getY(index == 0 ? 1 : 0) + 0.5f);
                break;
            }
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        // After cancel, or an up with no tracker, this is always false.
        return isBeingDragged;
    }

}
