/*
 * Runnable that performs one of two updates on a DotsIndicator, chosen by the action code given at
 * construction. Action 1 resynchronises the indicator with its RecyclerViewHelper: it adds or
 * removes dots to match the item count, resizes them, swaps in a fresh adapter observer and
 * reports the current position. Every other code just calls refresh.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.Iterator;

public final class DotsIndicatorUpdater implements Runnable {
    public final int action;
    public final DotsIndicator target;

    public DotsIndicatorUpdater(DotsIndicator dotsIndicator, int i) {
        this.action = i;
        this.target = dotsIndicator;
    }

    @Override
    public final void run() {
        int action = this.action;
        DotsIndicator target = this.target;
        switch (action) {
            case 0:
                target.refresh();
                return;
            case 1:
                {
                    // Match the number of dots to the item count, then resize them and reattach the observer.
                    ArrayList dots = target.dots;
                    int size = dots.size();
                    int itemCount = ((RecyclerViewHelper) target.helper).getItemCount();
                    int position = 0;
                    // Example: 3 dots and 5 items adds 2 dots; 5 dots and 3 items gives an excess
                    // of 2, so the loop removes the last two container children and the last two
                    // list entries.
                    if (size < itemCount) {
                        target.addDots(((RecyclerViewHelper) target.helper).getItemCount() - dots.size());
                    } else if (dots.size() > ((RecyclerViewHelper) target.helper).getItemCount()) {
                        int excess = dots.size() - ((RecyclerViewHelper) target.helper).getItemCount();
                        for (int i = 0; i < excess; i++) {
                            // This branch requires the target to be a WormDotsIndicator, or the
                            // cast throws ClassCastException.
                            WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) target;
                            ViewGroup viewGroup = wormDotsIndicator.container;
                            viewGroup.removeViewAt(viewGroup.getChildCount() - 1);
                            ArrayList wormDots = wormDotsIndicator.dots;
                            wormDots.remove(wormDots.size() - 1);
                        }
                    }
                    target.updateDots();
                    Iterator iterator = dots.iterator();
                    while (iterator.hasNext()) {
                        View imageView = (ImageView) iterator.next();
                        // The float dotWidth is truncated toward zero when converted to a pixel
                        // width.
                        int width = (int) target.dotWidth;
                        imageView.getLayoutParams().width = width;
                        imageView.requestLayout();
                    }
                    // With no items, the observer is left as it is and no position is reported.
                    if (((RecyclerViewHelper) target.helper).getItemCount() > 0) {
                        RecyclerViewHelper attachedHelper = (RecyclerViewHelper) target.helper;
                        AdapterWrapper previousAdapter = attachedHelper.adapterRef;
                        // Unregistering the previous wrapper first keeps repeated runs from
                        // stacking wrappers from this helper among the observers.
                        if (previousAdapter != null) {
                            ArrayList observers = attachedHelper.recyclerView.observers;
                            if (observers != null) {
                                observers.remove(previousAdapter);
                            }
                        }
                        WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) target;
                        DotsObserver dotsObserver = new DotsObserver(wormDotsIndicator);
                        RecyclerViewHelper helper = (RecyclerViewHelper) target.helper;
                        // The new wrapper is stored in adapterRef so the next run can find and
                        // remove it.
                        AdapterWrapper adapterWrapper = helper.adapterRef = new AdapterWrapper(helper, dotsObserver);
                        helper.recyclerView.registerObserver(adapterWrapper);
                        RecyclerViewHelper positionHelper = (RecyclerViewHelper) target.helper;
                        RecyclerView.LayoutManager layoutManager = positionHelper.requireLayoutManager();
                        // If the listener finds no view in the layout manager, position 0 is
                        // reported instead.
                        View view = positionHelper.listener.findView(layoutManager);
                        dotsObserver.updatePosition(view != null
                                ? positionHelper.requireLayoutManager().getPosition(view) : position);
                    }
                    return;
                }
            case 2:
                target.refresh();
                return;
            default:
                target.refresh();
                return;
        }
    }
}
