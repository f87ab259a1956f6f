package app.launcher;

/**
 * A search toolbar's state as a collector of search entries feeds it (LauncherActionHandler, kind 0): each entry
 * collected joins the list its suggestions come from ({@link #suggestionSource}), and the shown rows are made
 * again ({@link #refresh}) where something is typed or the last match found nothing. Nothing in the build makes
 * one: the icon search page (b.CoroutineScope2) keeps its entries itself.
 */
public abstract class SearchToolbarItem {
    /** What the toolbar's suggestions are found in: the entries collected so far. */
    public Transliterator suggestionSource;
    /** Whether the last search found nothing. */
    public boolean lastMatchEmpty;
    /** The text typed in the toolbar. */
    public String query = "";

    /** Makes the toolbar's rows again from {@link #suggestionSource}. */
    public abstract void refresh();
}
