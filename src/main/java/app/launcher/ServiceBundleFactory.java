/*
 * Two-argument factory that builds a HomeServiceBundle from a service scope. It looks up ten
 * dependencies in the scope by class key and passes them, in constructor order, to the new bundle.
 */
package app.launcher;

public final class ServiceBundleFactory extends LambdaBase implements SuspendFunction22 {
    public static final ServiceBundleFactory INSTANCE = new ServiceBundleFactory();

    public ServiceBundleFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object single, Object it) {
        // The first argument must be a ServiceScope and the second a ComponentParams, or these
        // casts throw ClassCastException.
        ServiceScope $this$single = (ServiceScope) single;
        ComponentParams it2 = (ComponentParams) it;
        // Each get call uses a class key with null first and third arguments. The argument order
        // must match HomeServiceBundle's constructor, because swapping two lookups would pass a
        // wrong type.
        return new HomeServiceBundle((CacheStore) $this$single.get(null, ClassKeys.of(CacheStore.class), null), (AppScope) $this$single.get(null, ClassKeys.of(AppScope.class), null), (ActionRepository) $this$single.get(null, ClassKeys.of(ActionRepository.class), null), (CalendarSource) $this$single.get(null, ClassKeys.of(CalendarSource.class), null), (LauncherService) $this$single.get(null, ClassKeys.of(LauncherService.class), null), (SettingsSource) $this$single.get(null, ClassKeys.of(SettingsSource.class), null), (SecondaryMarker) $this$single.get(null, ClassKeys.of(SecondaryMarker.class), null), (RequestFactory) $this$single.get(null, ClassKeys.of(RequestFactory.class), null), (PurchaseUiManager) $this$single.get(null, ClassKeys.of(PurchaseUiManager.class), null), (HomeState) $this$single.get(null, ClassKeys.of(HomeState.class), null));
    }
}
