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
    public SearchSuggestions search(String str, String str2) {
        SectionLabelNormalizer normalizer = (SectionLabelNormalizer) this.provider;
        String sectionLabel = normalizer.getSectionLabel(str);
        Context context = this.context;
        AppConfig appConfig = this.labelResolver;
        String normalize = normalizer.normalize(str, false);
        if (normalize == null) {
            normalize = "";
        }
        ActionItem actionItem = new ActionItem(normalize, "normalized label", null, 0L, false, context, appConfig, null, 156);
        String str3 = normalizer.tokenize(str).text;
        List list = (List) ArgumentChecks.toList(new ActionItem[]{new ActionItem(sectionLabel, "section label", null, 0L, false, this.context, this.labelResolver, null, 156), actionItem, new ActionItem(str3.replace('\u0017', '|'), "normalized; word breaks (\"|\")", null, 0L, false, this.context, this.labelResolver, null, 156)});
        return new SearchSuggestions(1, list);
    }

    @Override
    public boolean shouldSkip(String str) {
        return false;
    }
}
