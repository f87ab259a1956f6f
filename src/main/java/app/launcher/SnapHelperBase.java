package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Fling handling of CenterSnapHelper: a fling moves one item on in its direction and settles it in the centre. */
public abstract class SnapHelperBase extends RecyclerView.OnFlingListener {

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        CenterSnapHelper helper = (CenterSnapHelper) this;
        RecyclerView recyclerView = helper.recyclerView;
        if (recyclerView == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || recyclerView.getAdapter() == null) {
            return false;
        }
        int minFlingVelocity = recyclerView.getMinFlingVelocity();
        if (Math.abs(velocityX) <= minFlingVelocity && Math.abs(velocityY) <= minFlingVelocity) {
            return false;
        }
        View centerView = helper.findSnapView(layoutManager);
        if (centerView == null) {
            return false;
        }
        int position = layoutManager.getPosition(centerView);
        boolean forward = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        int targetPosition = forward ? position + 1 : position - 1;
        View targetView = null;
        if (targetPosition >= 0 && targetPosition < layoutManager.getItemCount()) {
            targetView = layoutManager.findViewByPosition(targetPosition);
        }
        if (targetView == null) {
            targetView = centerView;
        }
        int[] distance = helper.calculateDistanceToFinalSnap(layoutManager, targetView);
        if (distance[0] != 0 || distance[1] != 0) {
            recyclerView.smoothScrollBy(distance[0], distance[1]);
        }
        return true;
    }
}
