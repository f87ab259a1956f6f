/*
 * Holder that keeps a single Payload2 reference in a public final field.
 */
package app.launcher;

public final class DelegateHolder {
    public final Payload2 delegate;

    public DelegateHolder(Payload2 delegate) {
        this.delegate = delegate;
    }
}
