package app.launcher;

/**
 * The key of an item that is not stored (SequencedIconRequest): its id is the next number of a counter shared by
 * the requests of its kind, its type the kind; it is a {@link Details} like any item's key.
 */
public final class RequestId extends Details {
    public RequestId(int id, int type) {
        super(id, type);
    }
}
