/*
 * Makes any editor action in a search field submit the current query again.
 */
package app.launcher;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
   public final SearchView searchView;

   public SearchSubmitListener(SearchView view) {
      this.searchView = view;
   }

   @Override
   public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
      // Passing true for submit makes SearchView report the query as submitted. Returning true
      // consumes the action for every action id.
      this.searchView.setQuery(this.searchView.getQuery(), true);
      return true;
   }
}
