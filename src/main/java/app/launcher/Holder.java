/*
 * Wraps one DataSource in a final field for passing around.
 */
package app.launcher;

public final class Holder {
    public final DataSource source;

    public Holder(DataSource source) {
        this.source = source;
    }
}
