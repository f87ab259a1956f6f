package app.launcher;

/**
 * Scores of named entries ({@link #scores}: name to Float); SwitchComparator kind 2 with a table
 * orders the names by their scores, highest first. A text classifier's entity scores are one ({@link EntityData}).
 */
public class ScoreTable {
    public final EntryMap scores;

    public ScoreTable(EntryMap scores) {
        this.scores = scores;
    }
}
