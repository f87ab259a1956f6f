package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PageStore extends ItemRepository {

    public static final PageStoreCompanion Companion = new PageStoreCompanion();

    public final Context context;
    public final Fetcher loader;
    public final Map entries;

    public PageStore(Context context, Fetcher loader, LinkedHashMap entries, ArrayList items) {
        super(items);
        this.context = context;
        this.loader = loader;
        this.entries = entries;
    }

    @Override
    public final ValueResolver asFlow() {
        final AppCategoryLoader lambda = new AppCategoryLoader(this, null);
        return new SearchSuggestions(lambda);
    }

    /** The pack's search index: each app the pack draws, by its name, under its icon key ("app_" and the package). */
    @Override
    public final SuggestionIndex getSuggestions() {
        ArrayList<SuggestionIndex.Entry> list = new ArrayList<>();
        for (Object element : this.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            list.add(new SuggestionIndex.Entry("app_" + entry.getKey(), String.valueOf(entry.getValue())));
        }
        return new SuggestionIndex(list);
    }

    /** The package whose resources hold the Anycons glyphs: the launcher itself. */
    public final String getPackageName() {
        return this.context.getPackageName();
    }

    /** The known apps' display labels, by package. */
    public final Map<String, String> getTitles() {
        return (Map<String, String>) this.entries;
    }

    public final android.content.res.Resources getResources() {
        return this.context.getResources();
    }
}
