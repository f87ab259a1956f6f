package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * What a search page offers while nothing is typed yet: the {@link #queries} the user can pick, in the
 * order the store lists its groups (an icon pack's categories), each as its shown text.
 */
public final class SearchHistory {
    public final List<String> queries;

    public SearchHistory(List<?> groups) {
        ArrayList<String> texts = new ArrayList<>(groups.size());
        for (Object group : groups) {
            if (group != null) {
                texts.add(group.toString());
            }
        }
        this.queries = texts;
    }
}
