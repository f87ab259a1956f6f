/*
 * Acts as a two-argument factory that builds a ManagerPayloadImpl. It takes its four dependencies
 * from the ComponentScope passed in, each looked up by class key with null for the other lookup
 * arguments.
 */
package app.launcher;

public final class ServiceCreator extends LambdaBase implements SuspendFunction22 {
    /**
     * A single shared instance, since the factory holds no state.
     */
    public static final ServiceCreator INSTANCE = new ServiceCreator();

    public ServiceCreator() {
        super(2);
    }

    // Resolves the dependencies from the scope and builds the service.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentScope scope = (ComponentScope) obj;
        ComponentParams params = (ComponentParams) obj2;
        DrawerHost drawerHost = (DrawerHost) scope.get(null, ClassKeys.of(DrawerHost.class), null);
        BroadcastListener broadcastListener = (BroadcastListener) scope.get(null,
                ClassKeys.of(BroadcastListener.class), null);
        AppComponentProvider componentProvider = (AppComponentProvider) scope.get(null,
                ClassKeys.of(AppComponentProvider.class), null);
        AppConfig appConfig = (AppConfig) scope.get(null, ClassKeys.of(AppConfig.class), null);
        // The constructor's argument order differs from the lookup order above.
        return new ManagerPayloadImpl(appConfig, broadcastListener, drawerHost, componentProvider);
    }
}
