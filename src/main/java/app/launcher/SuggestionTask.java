/*
 * Background task that appends shortcut suggestions for the query term to the shared SearchResults
 * list, then passes those results to the listener on the UI thread.
 */
package app.launcher;

import android.os.AsyncTask;

import java.util.List;

import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SuggestOnComplete;

public final class SuggestionTask extends AsyncTask<Void, Void, Void> {
    public final SearchResults results;
    public final SuggestOnComplete listener;
    public final int limit;

    public SuggestionTask(SearchResults results, SuggestOnComplete listener, int limit) {
        this.results = results;
        this.listener = listener;
        // A negative limit means unlimited, e.g. -1 becomes Integer.MAX_VALUE.
        this.limit = limit < 0 ? Integer.MAX_VALUE : limit;
    }

    @Override
    public final Void doInBackground(Void ... voidArray) {
        // A zero limit skips the fetch, yet onPostExecute still notifies the listener.
        if (this.limit == 0) return null;
        try {
            // If the bridge is unbound or disabled, results are left unchanged.
            if (!BridgeManager.isBound()) return null;
            if (!BridgeState.enabled) return null;
            List suggestions = this.results.suggestions;
            // Assumes the bound bridge is a SesameConnectProxy; a failed cast is caught below.
            suggestions.addAll(((SesameConnectProxy) BridgeManager.bridge).getShortcutsForUser(this.limit, this.results.queryTerm));
        } catch (Throwable t) {
            // Failures are reported rather than thrown, so the listener still receives whatever
            // the list already holds.
            AnimatableFactory.report(t);
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void void_) {
        try {
            this.listener.onComplete(this.results);
        } catch (Throwable t) {
            AnimatableFactory.report(t);
        }
    }
}
