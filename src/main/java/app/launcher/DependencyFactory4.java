/*
 * Builds a FilterBundle from a component scope: invoke casts its two arguments, resolves a
 * ComponentHandler, a FilterMask and a ComponentStore by class key, and passes them to the
 * constructor in that order. The shared INSTANCE holds no state.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class DependencyFactory4 extends LambdaBase implements Function2 {
    public static final DependencyFactory4 INSTANCE = new DependencyFactory4();

    public DependencyFactory4() {
        super(2);
    }

    @Override // app.launcher.Function2
    public final Object invoke(Object componentScope, Object defaultParams) {
        ComponentScope componentScope2 = (ComponentScope) componentScope;
        DefaultParams defaultParams2 = (DefaultParams) defaultParams;
        return new FilterBundle((ComponentHandler) componentScope2.resolve(null, ServiceKey.keyOf(ComponentHandler.class), null), (FilterMask) componentScope2.resolve(null, ServiceKey.keyOf(FilterMask.class), null), (ComponentStore) componentScope2.resolve(null, ServiceKey.keyOf(ComponentStore.class), null));
    }
}
