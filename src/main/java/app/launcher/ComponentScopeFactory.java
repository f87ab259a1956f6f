/*
 * Two-argument lambda that resolves the Payload registered in the given ComponentScope under its
 * ServiceKey and wraps it in a PayloadHolder.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ComponentScopeFactory extends LambdaBase implements Function2 {
    public static final ComponentScopeFactory INSTANCE = new ComponentScopeFactory();

    public ComponentScopeFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentScope componentScope = (ComponentScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Null is passed for both outer arguments of get, and each call creates a new
        // PayloadHolder around the resolved Payload.
        return new PayloadHolder((Payload) componentScope.get(null, ServiceKey.of(Payload.class), null));
    }
}
