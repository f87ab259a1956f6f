/*
 * Runs one of three deferred jobs, chosen by taskType, on the object in target: fading an animator
 * down to zero, stepping an edge auto-scroll of a RecyclerView, or calling into a
 * StaggeredGridLayoutManager. The auto-scroll job reposts itself each animation frame while the
 * held item still lies past the list's padded edge in its direction of motion. It stops, resetting
 * its timer in the shared AutoScrollState, once no distance is left.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.WeakHashMap;

public final class ScrollRunnable implements Runnable {
    public final int taskType;
    /**
     * Must be an AnimatedState for type 0, an AutoScrollState for type 1 and a
     * StaggeredGridLayoutManager otherwise, or the cast in run throws ClassCastException.
     */
    public final Object target;

    public ScrollRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                AnimatedState state = (AnimatedState) this.target;
                // Only states 1 and 2 start the fade, and state 1 has its running animator
                // cancelled first; every other state returns with the animator untouched.
                switch (state.state) {
                    case 1: {
                        state.animator.cancel();
                        break;
                    }
                    case 2: {
                        break;
                    }
                    default:
                        return;
                }
                // Marks state 3 and animates from the value now shown down to 0 over 500 ms, so
                // the fade starts where the last animation stopped.
                state.state = 3;
                state.animator.setFloatValues(((Float) state.animator.getAnimatedValue()).floatValue(), 0.0f);
                state.animator.setDuration(500);
                state.animator.start();
                return;
            }
            case 1: {
                AutoScrollState scrollState = (AutoScrollState) this.target;
                if (scrollState.holder != null) {
                    boolean running = true;
                    long currentTime = System.currentTimeMillis();
                    // Long.MIN_VALUE means no scroll yet, giving 0. Because lastScrollTime is set
                    // only on the first moving frame, this is the time since auto-scrolling began,
                    // not since the previous frame.
                    long timeSinceLastScroll = scrollState.lastScrollTime == Long.MIN_VALUE ? 0 : currentTime - scrollState.lastScrollTime;
                    RecyclerView.LayoutManager layoutManager = scrollState.recyclerView.getLayoutManager();
                    if (scrollState.tmpRect == null) {
                        scrollState.tmpRect = new Rect();
                    }
                    // Fills tmpRect with the item's decoration insets; the Rect is created once
                    // and reused on later frames.
                    layoutManager.calculateItemDecorationsForChild(scrollState.holder.itemView, scrollState.tmpRect);
                    int deltaX = 0;
                    if (layoutManager.canScrollHorizontally()) {
                        int newLeft = (int) (scrollState.positionX + scrollState.dx);
                        // Example: positionX 20 and dx -30 give newLeft -10; with a left inset of
                        // 8 and padding 16, leftDiff is -34 and becomes the raw leftward delta.
                        int leftDiff = newLeft - scrollState.tmpRect.left - scrollState.recyclerView.getPaddingLeft();
                        if (scrollState.dx < 0 && leftDiff < 0) {
                            deltaX = leftDiff;
                        } else {
                            // Moving right, the delta is how far the item's right edge plus inset
                            // passes the padded right bound: newLeft 500, width 200, inset 8 in a
                            // 720-wide list with padding 16 gives 708 - 704 = 4. A zero or
                            // negative result, or a dx of 0, means no scroll.
                            deltaX = scrollState.dx > 0 ? (newLeft + scrollState.holder.itemView.getWidth() + scrollState.tmpRect.right) - (scrollState.recyclerView.getWidth() - scrollState.recyclerView.getPaddingRight()) : 0;
                            if (deltaX <= 0) {
                                deltaX = 0;
                            }
                        }
                    }
                    int deltaY = 0;
                    if (layoutManager.canScrollVertically()) {
                        int newTop = (int) (scrollState.positionY + scrollState.dy);
                        int topDiff = newTop - scrollState.tmpRect.top - scrollState.recyclerView.getPaddingTop();
                        if (scrollState.dy < 0 && topDiff < 0) {
                            deltaY = topDiff;
                        } else {
                            deltaY = scrollState.dy > 0 ? (newTop + scrollState.holder.itemView.getHeight() + scrollState.tmpRect.bottom) - (scrollState.recyclerView.getHeight() - scrollState.recyclerView.getPaddingBottom()) : 0;
                            if (deltaY <= 0) {
                                deltaY = 0;
                            }
                        }
                    }
                    if (deltaX != 0) {
                        scrollState.recyclerView.getWidth();
                        // The interpolator turns the raw overshoot, the item's size and the
                        // elapsed time into the distance actually scrolled this frame.
                        deltaX = scrollState.interpolator.computeScrollDelta(scrollState.recyclerView, scrollState.holder.itemView.getWidth(), deltaX, timeSinceLastScroll);
                    }
                    if (deltaY != 0) {
                        scrollState.recyclerView.getHeight();
                        deltaY = scrollState.interpolator.computeScrollDelta(scrollState.recyclerView, scrollState.holder.itemView.getHeight(), deltaY, timeSinceLastScroll);
                    }
                    // No distance on either axis ends the loop and resets the timer, so the next
                    // auto-scroll measures its time from zero.
                    if (deltaX == 0 && deltaY == 0) {
                        running = false;
                        scrollState.lastScrollTime = Long.MIN_VALUE;
                    } else {
                        if (scrollState.lastScrollTime == Long.MIN_VALUE) {
                            scrollState.lastScrollTime = currentTime;
                        }
                        scrollState.recyclerView.scrollBy(deltaX, deltaY);
                    }
                    if (!running) {
                        return;
                    }
                    if (scrollState.holder != null) {
                        scrollState.onHolderScrolled(scrollState.holder);
                    }
                    // Drops any pending post of scrollRunnable before queueing this runnable for
                    // the next animation frame.
                    scrollState.recyclerView.removeCallbacks(scrollState.scrollRunnable);
                    WeakHashMap map = ViewCompatState.animatorMap;
                    ViewPoster.postOnAnimation(scrollState.recyclerView, this);
                    return;
                }
                return;
            }
            default: {
                ((StaggeredGridLayoutManager) this.target).iP5KlvtEp4NU4JV476CJhLIREUwcu();
                return;
            }
        }
    }
}
