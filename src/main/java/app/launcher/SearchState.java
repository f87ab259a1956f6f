package app.launcher;

/** The state a search view shares with its search: the controller that runs the query. */
public class SearchState {
    public final SearchController controller;

    public SearchState(SearchController controller) {
        this.controller = controller;
    }
}
