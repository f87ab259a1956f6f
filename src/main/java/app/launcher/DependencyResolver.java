/*
 * A shared factory that builds a ComponentBundle from a ComponentScope, looking up six
 * dependencies by their class keys.
 */
package app.launcher;

public final class DependencyResolver extends LambdaBase implements SuspendFunction22 {
    public static final DependencyResolver INSTANCE = new DependencyResolver();

    public DependencyResolver() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentScope scope = (ComponentScope) obj;
        ScopeParameters parameters = (ScopeParameters) obj2;
        // Each cast must match the class key it requests, and the six values are passed in the
        // ComponentBundle constructor's order.
        return new ComponentBundle((ManagerPayload) scope.get(null, ClassKeys.keyOf(ManagerPayload.class), null), (ServiceRegistry) scope.get(null, ClassKeys.keyOf(ServiceRegistry.class), null), (PlainMarker) scope.get(null, ClassKeys.keyOf(PlainMarker.class), null), (Environment) scope.get(null, ClassKeys.keyOf(Environment.class), null), (AlarmDataHolder) scope.get(null, ClassKeys.keyOf(AlarmDataHolder.class), null), (AppScope) scope.get(null, ClassKeys.keyOf(AppScope.class), null));
    }
}
