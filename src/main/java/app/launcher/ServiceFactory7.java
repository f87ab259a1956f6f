package app.launcher;

/**
 * Shared two-argument factory that builds a ResolvedService from a ComponentScope. It resolves
 * four dependencies by class key, in the order ManagerPayload, CalendarSource, Sentinel,
 * AppWidgetsHolder.
 */
public final class ServiceFactory7 extends LambdaBase implements SuspendFunction22 {
    public static final ServiceFactory7 INSTANCE = new ServiceFactory7();
    public ServiceFactory7() {
        super(2);
    }

    /**
     * The second argument is cast to ComponentParams, so any other type throws ClassCastException.
     * Each resolve call passes null for every argument besides the class key.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        final ComponentScope scope = (ComponentScope) p1;
        final ComponentParams params = (ComponentParams) p2;

        return new ResolvedService(
            (ManagerPayload) scope.resolve(null, ClassKeys.of(ManagerPayload.class), null),
            (CalendarSource) scope.resolve(null, ClassKeys.of(CalendarSource.class), null),
            (Sentinel) scope.resolve(null, ClassKeys.of(Sentinel.class), null),
            (AppWidgetsHolder) scope.resolve(null, ClassKeys.of(AppWidgetsHolder.class), null)
        );
    }
}
