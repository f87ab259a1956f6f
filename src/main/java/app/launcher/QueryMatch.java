package app.launcher;

/**
 * How well a search query ({@link #query}, with its name and label) matches the typed text
 * {@link #text} at {@link #range}. Matches compare best first: fewer edits, then an earlier start, then
 * a label that starts with the typed text, then the shorter label, then by name.
 */
public final class QueryMatch implements Comparable<QueryMatch> {
    public final SearchQuery query;
    public final MatchRange range;
    public final String text;

    public QueryMatch(SearchQuery query, MatchRange range, String text) {
        this.query = query;
        this.range = range;
        this.text = text;
    }

    /** Whether the query's label starts with the typed text, ignoring case. */
    public final boolean isPrefix() {
        return this.text != null && this.query.label.toString().regionMatches(true, 0, this.text, 0, this.text.length());
    }

    @Override
    public int compareTo(QueryMatch other) {
        int compare = Integer.compare(this.range.errors, other.range.errors);
        if (compare != 0) {
            return compare;
        }
        compare = Integer.compare(this.range.start, other.range.start);
        if (compare != 0) {
            return compare;
        }
        compare = Boolean.compare(other.isPrefix(), isPrefix());
        if (compare != 0) {
            return compare;
        }
        compare = Integer.compare(this.query.label.length(), other.query.label.length());
        if (compare != 0) {
            return compare;
        }
        return this.query.name.compareTo(other.query.name);
    }
}
