package app.launcher;

/** What a search matcher checks text against: the query the user typed, as the matcher sees it. */
public interface MatchContext {
}
