package app.launcher;

/** SearchQuery's companion object (SearchQuery.Companion); no caller reads a member of it. */
public final class SearchQueryCompanion {
}
