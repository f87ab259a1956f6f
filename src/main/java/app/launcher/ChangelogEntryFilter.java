package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The predicates over list-sheet entries, by kind (the first commit builds it with the kind of each use;
 * FilterPredicate, the orderings, has the comparator's shape, not this one's).
 * Kind 15 (SettingsClickListener's changelog sheet): the changelog entries that can be shown, those with a
 * title (an entry whose titleRes is 0 has no text for its row).
 */
public final class ChangelogEntryFilter implements Function1<Object, Boolean> {
    public final int kind;

    public ChangelogEntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Object item) {
        switch (this.kind) {
            case 15:
                return Boolean.valueOf(((ListEntryHolder) item).titleRes != 0);
            default:
                throw new IllegalStateException("ChangelogEntryFilter kind " + this.kind + " is not a filter");
        }
    }
}
