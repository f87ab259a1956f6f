package app.launcher;

/**
 * Where and how well a search query matched a text: the number of edits the match needed (0 for an
 * exact match) and the index in the text where it starts.
 */
public final class MatchRange {
    public final int errors;
    public final int start;

    public MatchRange(int errors, int start) {
        this.errors = errors;
        this.start = start;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchRange)) {
            return false;
        }
        MatchRange range = (MatchRange) other;
        return this.errors == range.errors && this.start == range.start;
    }

    @Override
    public int hashCode() {
        return this.errors * 31 + this.start;
    }

    @Override
    public String toString() {
        return "MatchRange(errors=" + this.errors + ", start=" + this.start + ")";
    }
}
