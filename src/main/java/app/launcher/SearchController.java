package app.launcher;

/**
 * Runs the search screen's query: {@link #query} is the text searched for, {@link #shouldFocus} asks the
 * search field to take focus when results show, and {@link #runSearch} searches for the query.
 */
public abstract class SearchController {
    public String query = "";
    public boolean shouldFocus;

    public abstract void runSearch();
}
