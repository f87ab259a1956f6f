package app.launcher;

/** Base of the query classes; source is what the query reads from, null for a default query. */
public abstract class QueryBase {
    public final Object source;

    protected QueryBase(Object source) {
        this.source = source;
    }
}
