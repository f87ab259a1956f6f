package app.launcher;

import android.content.Context;

/**
 * The search repository as its matchers see it: it scores each launcher item against the typed query
 * (and its alternative form) with a {@link FuzzyMatchLambda}, caching the scores of a query.
 */
public abstract class MatcherHost {
    public final Context context;

    /** The feeds (the hidden apps' savedFeed), under the names the search's sources read them by. */
    public final FeedRepository host;
    public final FeedRepository holder;
    /** The launcher's database (the usage samples of the frequent searches). */
    public final dralalio.launcher.savesystem.Database database;
    /** The launcher model, whose items the usage samples and the recent apps' ids name. */
    public final DatabaseHolder cache;
    public final DatabaseHolder launcherModel;
    /** The context the rows are made with (ShortcutResult's). */
    public final Context results;
    /** The Sesame integration's recent apps, as RecentAppsCoroutine reads them. */
    public final SesameAppIndex serializer;

    public MatcherHost(Context context, FeedRepository feeds, dralalio.launcher.savesystem.Database database,
            DatabaseHolder model, SesameAppIndex serializer) {
        this.context = context;
        this.host = feeds;
        this.holder = feeds;
        this.database = database;
        this.cache = model;
        this.launcherModel = model;
        this.results = context;
        this.serializer = serializer;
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
