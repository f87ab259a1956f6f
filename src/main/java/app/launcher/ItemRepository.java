package app.launcher;

import java.util.ArrayList;

/** The launcher's items (apps, shortcuts, folders) that a screen shows. */
public abstract class ItemRepository {
    public final ArrayList items;

    public ItemRepository(ArrayList items) {
        this.items = items;
    }

    /** The search index of the entries (LabelRepository.searchItems looks a phrase up in it). */
    public abstract SuggestionIndex getSuggestions();

    /** The items as a flow: by default the list, emitted once; a store that loads its groups overrides it. */
    public ValueResolver asFlow() {
        return new SearchSuggestions(1, this.items);
    }
}
