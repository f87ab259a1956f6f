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
    /** Whether the typed text stays when the toolbar is left (set once an icon is picked from it). */
    public boolean keepQuery;
    /** The scope a pick from the toolbar's results is applied in (LambdaAdapter kind 4, SearchCoroutine). */
    public kotlinx.coroutines.CoroutineScope callbacks = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    /** Makes the toolbar's rows again from {@link #suggestionSource}. */
    public abstract void refresh();

    /** The icon store searched (the page's AppProvider), which resolves a typed key to its icon. */
    public abstract AppProvider getFrame();

    /** The item whose icon is being picked. */
    public abstract IconRequest getSearchKey();

    /** The custom-icon store the pick is applied through (CustomIconResetter). */
    public abstract AlarmDataHolder getIconLoader();

    /** Where the toolbar shows its messages. */
    public abstract DialogHost getTracker();

    /** Leaves the search for the picked icon's item (the pick is made). */
    public abstract void open();
}
