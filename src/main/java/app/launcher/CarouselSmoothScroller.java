/*
 * Smooth scroller whose behaviour depends on a mode number; target is a helper object cast
 * according to that mode. Mode 0 treats target as a CenterSnapHelper and, once the target view is
 * laid out, scrolls exactly by that helper's snap distance over a stretched, capped duration. Mode
 * 1 treats target as a CarouselLayoutManager for visibility and vector queries. Other modes keep
 * LinearSmoothScroller's defaults. Speed per pixel depends only on mode and screen density.
 */
package app.launcher;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    /**
     * Cast to CenterSnapHelper in mode 0 and to CarouselLayoutManager in mode 1; other modes never
     * read it.
     */
    public final Object target;
    /**
     * Picks the branch taken in every override below.
     */
    public final int mode;

    public CarouselSmoothScroller(Object obj, Context context, int i) {
        super(context);
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        switch (this.mode) {
            case 0:
                CenterSnapHelper centerSnapHelper = (CenterSnapHelper) this.target;
                // Snap distance comes from the helper, so the view ends on the helper's snap point
                // rather than only becoming visible.
                int[] calculateDistanceToFinalSnap = centerSnapHelper.calculateDistanceToFinalSnap(centerSnapHelper.recyclerView.getLayoutManager(), view);
                int i = calculateDistanceToFinalSnap[0];
                int i2 = calculateDistanceToFinalSnap[1];
                // Duration is the capped time for the larger axis divided by 0.3356 and rounded
                // up, e.g. a capped 50 ms gives ceil(148.99) = 149 ms; the 100 ms cap limits it to
                // ceil(297.97) = 298 ms.
                int ceil = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(i), Math.abs(i2))) / 0.3356d);
                // A zero snap distance gives zero time, so the action is left unchanged instead of
                // being updated with a zero duration.
                if (ceil > 0) {
                    DecelerateInterpolator interpolator = this.mDecelerateInterpolator;
                    action.update(i, i2, ceil, interpolator);
                }
                return;
            default:
                super.onTargetFound(view, state, action);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateTimeForScrolling(int i) {
        switch (this.mode) {
            case 0:
                // Caps mode 0 at 100 ms however far the view must travel.
                return Math.min(100, super.calculateTimeForScrolling(i));
            default:
                return super.calculateTimeForScrolling(i);
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDxToMakeVisible(View view, int i) {
        switch (this.mode) {
            case 1:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                carouselLayoutManager.getClass();
                throw null;
            default:
                return super.calculateDxToMakeVisible(view, i);
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final PointF computeScrollVectorForPosition(int i) {
        switch (this.mode) {
            case 1:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                carouselLayoutManager.getClass();
                return null;
            default:
                return super.computeScrollVectorForPosition(i);
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 0:
                // 100 ms per inch of pixels, e.g. at 160 dpi that is 0.625 ms per pixel, four
                // times slower than the default branch.
                return 100.0f / displayMetrics.densityDpi;
            case 2:
                return 100.0f / displayMetrics.densityDpi;
            default:
                // 25 / densityDpi, e.g. 0.15625 ms per pixel at 160 dpi.
                return 25.0f / displayMetrics.densityDpi;
        }
    }
}
