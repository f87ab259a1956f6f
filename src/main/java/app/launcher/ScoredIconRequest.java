package app.launcher;

/**
 * A launcher item that competes with others for a place (search results, suggestions): sorted by
 * rank, then the preferred ones first, then by the higher score.
 */
public abstract class ScoredIconRequest extends IconRequest {
    /** Whether the user chose this item over the others of its kind. */
    public final boolean preferred;

    public ScoredIconRequest(UserHandle2 owner, Details key, String label, IconSpec spec,
                             ComparableKey2 options, int rank, ComponentHost creation, boolean preferred) {
        super(owner, key, label, spec, options, rank, creation);
        this.preferred = preferred;
    }

    /** How well the item fits: higher sorts first among items of equal rank. */
    public abstract int getScore();
}
