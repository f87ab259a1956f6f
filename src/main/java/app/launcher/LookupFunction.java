/*
 * Shared two-argument function that ignores its second argument, resolves a ComponentHost from the
 * given scope and wraps it in an OptionHolder.
 */
package app.launcher;

public final class LookupFunction extends LambdaBase implements SuspendFunction22 {
    public static final LookupFunction INSTANCE = new LookupFunction();

    public LookupFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComponentScope makeScope = (ComponentScope) first;
        ComponentParams it = (ComponentParams) second;
        return new OptionHolder((ComponentHost) makeScope.resolve(null, ClassKeys.keyOf(ComponentHost.class), null));
    }
}
