package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * The definition of BindingsModule's single for the batched-notifications page's services (ServiceLocator2,
 * which BatchedNotificationsActivity resolves for its ItemListLoader): the bound ManagerPayload.
 */
public final class ProvideServiceLocator2 extends LambdaBase implements Function2 {
    public static final ProvideServiceLocator2 INSTANCE = new ProvideServiceLocator2();

    public ProvideServiceLocator2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new ServiceLocator2((ManagerPayload) scope.get(null, ClassKeys.of(ManagerPayload.class), null));
    }
}
