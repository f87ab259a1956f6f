package app.launcher;

/** A launcher item that matched a search query, with where and how well it matched. */
public final class FuzzyMatch {
    public final IconRequest item;
    public final MatchRange range;

    public FuzzyMatch(IconRequest item, MatchRange range) {
        this.item = item;
        this.range = range;
    }

    @Override
    public String toString() {
        return "FuzzyMatch(item=" + this.item.label + ", range=" + this.range + ")";
    }
}
