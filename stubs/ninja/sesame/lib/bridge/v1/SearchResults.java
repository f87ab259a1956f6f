package ninja.sesame.lib.bridge.v1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Sesame bridge library, which no registry serves: the results of one search for a
 * query term, the shortcuts the Sesame app suggests for it added to {@link #suggestions}.
 */
public class SearchResults {
    public final String queryTerm;
    public final List<SesameShortcut> suggestions = new ArrayList<>();
    /** The shortcuts that match the query term (the launcher's search lists them as app shortcuts). */
    public final List<SesameShortcut> shortcutResults = new ArrayList<>();
    /** The shortcuts Sesame's quick search offers for the query term, best first. */
    public final List<SesameShortcut> quickSearchResults = new ArrayList<>();

    public SearchResults(String queryTerm) {
        this.queryTerm = queryTerm;
    }
}
