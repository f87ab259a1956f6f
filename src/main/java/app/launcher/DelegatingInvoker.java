package app.launcher;

/**
 * Alana atanan başka bir {@code ValueAdapter} örneğine devreder; atanmamışsa {@link IllegalStateException} fırlatır.
 */
public final class DelegatingInvoker extends ValueAdapter {
    public ValueAdapter delegate;

    @Override
    public Object read(final JsonReader reader) {
        final ValueAdapter delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.read(reader);
    }
}
