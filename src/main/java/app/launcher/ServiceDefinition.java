package app.launcher;

import android.content.Context;

public final class ServiceDefinition extends LambdaBase implements SuspendFunction22 {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    public ServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        ServiceScope s = (ServiceScope) scope;
        ComponentParams componentParams = (ComponentParams) params;
        Object companion = WidgetCreator.Companion;
        return new WidgetCreator(
                (Context) s.get(null, ClassKeys.forClass(Context.class), null),
                (AppWidgetsHolder) s.get(null, ClassKeys.forClass(AppWidgetsHolder.class), null),
                (ActionRepository) s.get(null, ClassKeys.forClass(ActionRepository.class), null),
                (ProUpsell) s.get(null, ClassKeys.forClass(ProUpsell.class), null),
                (Sentinel) s.get(null, ClassKeys.forClass(Sentinel.class), null),
                (DialogHost) s.get(null, ClassKeys.forClass(DialogHost.class), null),
                (PurchaseUiManager) s.get(null, ClassKeys.forClass(PurchaseUiManager.class), null),
                new ProviderWrapper(new ProviderLambda(s, 3)),
                (SecondaryMarker) s.get(null, ClassKeys.forClass(SecondaryMarker.class), null),
                (ServiceBundle3) s.get(null, ClassKeys.forClass(ServiceBundle3.class), null)
        );
    }
}
