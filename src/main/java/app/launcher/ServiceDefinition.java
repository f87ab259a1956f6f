/*
 * Singleton dependency factory that builds a WidgetCreator from a service scope, looking up each
 * dependency by its class key and passing the scope's service bundle as the last argument.
 */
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
        // The argument order must match the WidgetCreator constructor, and each lookup is cast, so
        // a binding of the wrong type throws ClassCastException here; the ProviderWrapper entry
        // defers its lookup until its value is first requested.
        return new WidgetCreator(
                (Context) s.get(null, ClassKeys.forClass(Context.class), null),
                (AppWidgetsHolder) s.get(null, ClassKeys.forClass(AppWidgetsHolder.class), null),
                (BillingState) s.get(null, ClassKeys.forClass(BillingState.class), null),
                (ProUpsell) s.get(null, ClassKeys.forClass(ProUpsell.class), null),
                (Scope2) s.get(null, ClassKeys.forClass(Scope2.class), null),
                (DialogHost) s.get(null, ClassKeys.forClass(DialogHost.class), null),
                (FeatureFlags) s.get(null, ClassKeys.forClass(FeatureFlags.class), null),
                new ProviderWrapper(new ProviderLambda(s, 3)),
                (LocaleService) s.get(null, ClassKeys.forClass(SecondaryMarker.class), null),
                WidgetPickerPartsKt.serviceBundle(s)
        );
    }
}
