/*
 * Snaps a RecyclerView so that the child nearest the middle of its scrolling axis ends up centred.
 * attachToRecyclerView registers this object as the view's fling listener and adds a scroll
 * listener, then aligns the current layout straight away. Snapping picks the nearest child with
 * findSnapView and scrolls by the signed offset from calculateDistanceToFinalSnap. Orientation
 * helpers are cached per layout manager in verticalHelper and horizontalHelper and rebuilt when
 * the manager changes.
 */
package app.launcher;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CenterSnapHelper extends SnapHelperBase {
    /**
     * Null until attachToRecyclerView is given a view; snapToTargetExistingView does nothing while
     * it is null.
     */
    public RecyclerView recyclerView;
    public final RecyclerScrollListener scrollListener = new RecyclerScrollListener(this);
    public LayoutHelperImpl verticalHelper;
    public LayoutHelperImpl horizontalHelper;

    /**
     * Returns the attached child whose decorated centre is closest to the centre of the padded
     * area, or null with no children. With start 0 and total space 1000 the centre is 500; a child
     * starting at 300 with size 200 is 100 away. On a tie the earlier child wins, since only a
     * strictly smaller distance replaces it.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper layoutHelperImpl) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        int start = layoutHelperImpl.getStartAfterPadding();
        int center = start + (layoutHelperImpl.getTotalSpace() / 2);
        int i = Integer.MAX_VALUE;
        for (int i2 = 0; i2 < childCount; i2++) {
            View child = layoutManager.getChildAt(i2);
            int childStart = layoutHelperImpl.getDecoratedStart(child);
            int abs = Math.abs(((layoutHelperImpl.getDecoratedMeasurement(child) / 2) + childStart) - center);
            if (abs < i) {
                closestChild = child;
                i = abs;
            }
        }
        return closestChild;
    }

    /**
     * Signed offset from the parent centre to the child centre: positive when the child sits past
     * the centre, so scrolling by it brings the child to the middle.
     */
    public static int distanceToCenter(View view, OrientationHelper helper) {
        int childStart = helper.getDecoratedStart(view);
        return ((helper.getDecoratedMeasurement(view) / 2) + childStart) - (helper.getStartAfterPadding() + (helper.getTotalSpace() / 2));
    }

    public final void snapToTargetExistingView() {
        RecyclerView currentView = recyclerView;
        if (currentView != null) {
            RecyclerView.LayoutManager layoutManager = currentView.getLayoutManager();
            if (layoutManager != null) {
                View findSnapView = findSnapView(layoutManager);
                if (findSnapView != null) {
                    int[] calculateDistanceToFinalSnap = calculateDistanceToFinalSnap(layoutManager, findSnapView);
                    // A centred view yields {0, 0} and starts no scroll; Integer.MIN_VALUE is
                    // RecyclerView's undefined duration, so it derives one from the distance.
                    if (calculateDistanceToFinalSnap[0] != 0 || calculateDistanceToFinalSnap[1] != 0) {
                        recyclerView.smoothScrollBy(calculateDistanceToFinalSnap[0], calculateDistanceToFinalSnap[1], null, Integer.MIN_VALUE);
                    }
                }
            }
        }
    }

    public final void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView recyclerView2 = this.recyclerView;
        // Reattaching the same view does nothing; otherwise both listeners are removed from the
        // previous view before switching.
        if (recyclerView2 != recyclerView) {
            RecyclerScrollListener recyclerScrollListener = this.scrollListener;
            if (recyclerView2 != null) {
                recyclerView2.removeOnScrollListener(recyclerScrollListener);
                this.recyclerView.setOnFlingListener(null);
            }
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                // A view holds only one fling listener, so attaching to a view that already has
                // one throws instead of replacing it.
                if (recyclerView.getOnFlingListener() == null) {
                    RecyclerView recyclerView3 = this.recyclerView;
                    recyclerView3.addOnScrollListener(recyclerScrollListener);
                    this.recyclerView.setOnFlingListener(this);
                    new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                    snapToTargetExistingView();
                    return;
                }
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
        }
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper layoutHelperImpl = this.verticalHelper;
        // A helper is tied to one layout manager, so it is rebuilt whenever a different manager is
        // passed.
        if (layoutHelperImpl == null || layoutHelperImpl.layoutManager != layoutManager) {
            this.verticalHelper = new LayoutHelperImpl(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        int[] r2 = new int[2];
        // An axis that cannot scroll gets 0, so a vertical-only list moves only by index 1.
        if (layoutManager.canScrollHorizontally()) {
            r2[0] = distanceToCenter(view, getHorizontalHelper(layoutManager));
        } else {
            r2[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            r2[1] = distanceToCenter(view, getVerticalHelper(layoutManager));
        } else {
            r2[1] = 0;
        }
        return r2;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper layoutHelperImpl = this.horizontalHelper;
        if (layoutHelperImpl == null || layoutHelperImpl.layoutManager != layoutManager) {
            this.horizontalHelper = new LayoutHelperImpl(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a manager that scrolls both ways picks its target by
        // vertical distance alone; with neither axis, null means nothing to snap.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }
}
