package app.launcher;

import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * Item animator of the swipe lists: it keeps the view holders whose remove, add, move and change
 * animations are running, one list each, and its animator listeners take a holder off its list when its
 * animation ends; once nothing runs any more the animator tells its listeners that it is done.
 */
public abstract class SwipeAdapter extends SimpleItemAnimator {
    public final ArrayList animations = new ArrayList();
    public final ArrayList additions = new ArrayList();
    public final ArrayList activeAnimations = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();

    /** Reports the end of all animations once none is running any more. */
    public final void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
