/*
 * Search provider that shows how the text normalizer treats a query. createFlow returns three
 * ActionItems: the section label, the label from lookup, and the words of the query's Latin form
 * joined with '|'. isAllowed returns false for every query.
 */
package app.launcher;

import android.content.Context;

import java.util.List;

public final class SearchSectionProvider extends SearchProvider {
    public final Fetcher provider;
    public final Context context;
    public final AppConfig labelResolver;

    public SearchSectionProvider(Fetcher fetcher, Context context, AppConfig appConfig) {
        this.provider = fetcher;
        this.context = context;
        this.labelResolver = appConfig;
    }

    @Override
    public SearchSuggestions createFlow(String str, String str2) {
        // The Fetcher passed to the constructor must be a TextNormalizer, or this cast throws
        // ClassCastException.
        TextNormalizer normalizer = (TextNormalizer) this.provider;
        String sectionLabel = normalizer.normalize(str);
        Context context = this.context;
        AppConfig appConfig = this.labelResolver;
        String normalize = normalizer.lookup(str, false);
        // A null lookup result becomes an empty label, so the second item is always built.
        if (normalize == null) {
            normalize = "";
        }
        ActionItem actionItem = new ActionItem(normalize, "normalized label", null, 0L, false, context, appConfig, null, 156);
        String str3 = String.join("\u0017", normalizer.sections.normalize(normalizer.latinOf(str)));
        List list = (List) ArgumentChecks.toList(new ActionItem[]{new ActionItem(sectionLabel, "section label", null, 0L, false, this.context, this.labelResolver, null, 156), actionItem, new ActionItem(str3.replace('\u0017', '|'), "normalized; word breaks (\"|\")", null, 0L, false, this.context, this.labelResolver, null, 156)});
        return new SearchSuggestions(1, list);
    }

    @Override
    public boolean isAllowed(String str) {
        // Returns false for every query, whatever the string holds.
        return false;
    }

    /** None: this provider follows no setting. */
    @Override
    public android.content.SharedPreferences.OnSharedPreferenceChangeListener getChangeListener() {
        return null;
    }
}
