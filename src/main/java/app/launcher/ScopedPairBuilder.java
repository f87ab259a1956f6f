/*
 * Singleton two-argument function that looks up a TitleConfig and a BillingState in the given
 * ComponentScope by class key and returns them together in a new ConfigPair.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScopedPairBuilder extends Lambda implements Function2 {
    public static final ScopedPairBuilder INSTANCE = new ScopedPairBuilder();

    public ScopedPairBuilder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentScope p0 = (ComponentScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both lookups pass null for the other get arguments.
        return new ConfigPair((TitleConfig) p0.get(null, ServiceKey.of(TitleConfig.class), null), (BillingState) p0.get(null, ServiceKey.of(BillingState.class), null));
    }
}
