/*
 * Item decoration for grid lists that keeps a GridCallback for its draw logic. It only acts when
 * the RecyclerView pairs a GridSectionAdapter with a GridLayoutManager, reading both before taking
 * the default span.
 */
package app.launcher;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridItemDecoration extends BaseItemDecoration {
   public final GridCallback callback;

   public GridItemDecoration(GridCallback callback) {
      super();
      this.callback = callback;
      Sizes.of(null);
      Sizes.of(null);
   }

   @Override
   public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
      // Both checks must pass before the casts below; any other adapter or layout manager falls
      // through and onDraw draws nothing.
      if (recyclerView.getAdapter() instanceof GridSectionAdapter && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
         GridSectionAdapter adapter = (GridSectionAdapter) recyclerView.getAdapter();
         GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
         int defaultSpan = GridCallback.DEFAULT_SPAN;
         // This path always fails with a NullPointerException.
         throw null;
      }
   }
}
