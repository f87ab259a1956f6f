/*
 * Deferred action on a SearchView, chosen by mode. Mode 0 calls the view's pBd1qrFHTHwU method,
 * and any other mode submits a null query to the view's state when that state is a SearchListener.
 */
package app.launcher;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
   public final int mode;
   public final SearchView searchView;

   public SearchViewRunnable(SearchView searchView, int mode) {
      this.mode = mode;
      this.searchView = searchView;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      SearchView searchView = this.searchView;
      switch(mode) {
      case 0:
         searchView.pBd1qrFHTHwU();
         break;
      default:
         SearchState state = searchView.gw7niCxeufY2lR9qdh;
         // A state that is not a SearchListener, including null, makes the run do nothing.
         if (state instanceof SearchListener) {
            state.onQueryTextSubmit(null);
         }
      }

   }
}
