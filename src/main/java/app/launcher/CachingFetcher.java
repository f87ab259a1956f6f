package app.launcher;

/**
 * The label service as the items made for a label ask it (SequencedIconRequest; TextNormalizer is the one the
 * bindings hand out as their Fetcher): the label's normalized form, which lists sort by and searches match, and
 * the section of the app list it is filed under, worked out once and kept.
 */
public interface CachingFetcher extends Fetcher {
    /** The normalized label of {@code label} (its Latin form). */
    IconSpec lookup(String label);

    /** The section of the app list {@code label} is filed under, as a source that works it out on first use and keeps it. */
    ValueSource lookupSource(String label);
}
