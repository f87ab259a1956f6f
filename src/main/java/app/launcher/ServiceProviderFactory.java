/*
 * Shared two-argument lambda: given a ComponentScope, it fetches the ShortcutService bound to that
 * type and wraps it in a new ShortcutServiceHolder. The second argument is only cast to
 * Continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ServiceProviderFactory extends LambdaBase implements Function2 {

    public static final ServiceProviderFactory INSTANCE = new ServiceProviderFactory();

    public ServiceProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ComponentScope scope = (ComponentScope) o;
        Continuation parameters = (Continuation) o2;
        return new ShortcutServiceHolder((ShortcutService) scope.get(null, ServiceKey.of(ShortcutService.class), null));
    }

}
