package app.launcher;

import android.content.Context;

/**
 * The search repository as its matchers see it: it scores each launcher item against the typed query
 * (and its alternative form) with a {@link FuzzyMatchLambda}, caching the scores of a query.
 */
public abstract class MatcherHost {
    public final Context context;

    public MatcherHost(Context context) {
        this.context = context;
    }

    /**
     * The match of {@code item} against {@code query} (or {@code fallbackQuery}, the query's alternative
     * form), or null when it doesn't match.
     */
    /** The label normalizer whose lookup gives a query's alternative form (the TextNormalizer, a LabelProvider). */
    public abstract Object getIndex();

    /** The items the search looks through (the apps of the all-apps list). */
    public abstract Items getJobs();

    /** A supply of the items to search, read anew for each query. */
    public interface Items {
        java.util.List<IconRequest> items();
    }

    public abstract FuzzyMatch scoreQueryWithCache(IconRequest item, SearchQuery2 query, SearchQuery2 fallbackQuery,
            Transliterator transliterator, boolean reverse);
}
