/*
 * Singleton factory that builds a LauncherCoordinator by pulling each dependency out of a
 * ServiceScope by its class key. invoke ignores its second argument and resolves thirteen
 * services, passing null for the other two get arguments, in the order the constructor takes them.
 */
package app.launcher;

public final class LauncherCoordinatorCreator extends LambdaBase implements SuspendFunction22 {
    public static final LauncherCoordinatorCreator instance = new LauncherCoordinatorCreator();

    public LauncherCoordinatorCreator() {
        super(2);
    }

    @Override
    public final Object invoke(Object serviceScope, Object componentParams) {
        ServiceScope scope = (ServiceScope) serviceScope;
        // Arguments are positional, so this list must match the constructor order. Each lookup
        // result is cast, so a scope entry of the wrong type fails here with ClassCastException.
        return new LauncherCoordinator(
                (Payload) scope.get(null, ClassKeys.of(Payload.class), null),
                (AppComponentProvider) scope.get(null, ClassKeys.of(AppComponentProvider.class), null),
                (CalendarSource) scope.get(null, ClassKeys.of(CalendarSource.class), null),
                (SyncScope) scope.get(null, ClassKeys.of(SyncScope.class), null),
                (ApiService) scope.get(null, ClassKeys.of(ApiService.class), null),
                (CrashReporter) scope.get(null, ClassKeys.of(CrashReporter.class), null),
                (LauncherStore) scope.get(null, ClassKeys.of(LauncherStore.class), null),
                (HomeState) scope.get(null, ClassKeys.of(HomeState.class), null),
                (LauncherRegistry) scope.get(null, ClassKeys.of(LauncherRegistry.class), null),
                (IconPackApplier) scope.get(null, ClassKeys.of(IconPackApplier.class), null),
                (LauncherMonitor) scope.get(null, ClassKeys.of(LauncherMonitor.class), null),
                (LauncherSettings) scope.get(null, ClassKeys.of(LauncherSettings.class), null),
                (LauncherCache) scope.get(null, ClassKeys.of(LauncherCache.class), null)
        );
    }
}
