package app.launcher;

public final class SearchQuery {
   public static final SearchQueryCompanion Companion = new SearchQueryCompanion();
   public final String name;
   public final CharSequence label;
   public final IconSpec value;

   public SearchQuery(final Fetcher query, final String name, final CharSequence label) {
      this.name = name;
      this.label = label;
      this.value = ((TextNormalizer) query).iconSpecFor(label.toString());
   }

   /** The query's text as the icon store resolves it (ResolveSearchKey): the name it was made for. */
   public final String getText() {
      return this.name;
   }
}
