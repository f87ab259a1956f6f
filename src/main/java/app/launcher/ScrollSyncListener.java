/*
 * Keeps two companion views in step with a list's scrolling by forwarding each scroll event, with
 * both views, to AnimationHelper.
 */
package app.launcher;

import android.view.View;
import android.widget.AbsListView;

public final class ScrollSyncListener implements AbsListView.OnScrollListener {
   public final View firstView;
   public final View secondView;

   public ScrollSyncListener(View view, View view2) {
      this.firstView = view;
      this.secondView = view2;
   }

   @Override
   public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
      AnimationHelper.updateScrollIndicators(absListView, this.firstView, this.secondView);
   }

   @Override
   public final void onScrollStateChanged(AbsListView absListView, int i) {
   }
}
