package app.launcher;

/**
 * Scores of named entries ({@link #scores}: name to Float); SwitchComparator kind 2 with a table
 * orders the names by their scores, highest first.
 */
public final class ScoreTable {
    public final EntryMap scores;

    public ScoreTable(EntryMap scores) {
        this.scores = scores;
    }
}
