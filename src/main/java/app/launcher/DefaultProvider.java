/*
 * Shared zero-argument function object whose invoke returns DefaultValueHolder.DEFAULT on every
 * call.
 */
package app.launcher;

public final class DefaultProvider extends LambdaBase implements CancellableJob {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public DefaultProvider() {
        // Arity 0 matches the no-argument invoke below.
        super(0);
    }

    @Override
    public final Object invoke() {
        return DefaultValueHolder.DEFAULT;
    }
}
