/*
 * Factory lambda of arity two: it resolves a ResourceProvider from the given scope by class key
 * and wraps it in a new ExecutorSource.
 */
package app.launcher;

public final class ProviderFactory5 extends LambdaBase implements SuspendFunction22 {
    public static final ProviderFactory5 INSTANCE = new ProviderFactory5();

    public ProviderFactory5() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceScope single = (ServiceScope) obj;
        ComponentParams it = (ComponentParams) obj2;
        return new ExecutorSource((ResourceProvider) single.get(null, ClassKeys.of(ResourceProvider.class), null));
    }
}
