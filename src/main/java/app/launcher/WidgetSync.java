package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The launcher's second dependency module, loaded at start beside the main one (ProfileSync, the
 * bindings of app.BindingsModule; ShortcutMigration case 0 loads both): the single instances whose
 * factories the main module does not declare. Now the error handler (ErrorReportService, under
 * SecondaryMarker and LocaleService), the purchase screen's web checkout (DefaultPaymentFlow, under PaymentFlow), and ComponentFactory2's ComponentSet, which the ServiceLocator resolves. And the settings'
 * services (ComponentFactory4's SettingsRepository, a factory). DependencyFactory's AppDependencies belongs
 * here once that file is in the build.
 */
public final class WidgetSync extends LambdaBase implements SuspendFunction1 {
    public static final WidgetSync instance = new WidgetSync();
    public static final ShortcutEvent event = KoinBindings.module(false, instance);

    public WidgetSync() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        registerBindings((ShortcutEvent) o);
        return Unit.INSTANCE;
    }

    public final void registerBindings(ShortcutEvent event) {
        // The error handler is also the purchase screen's LocaleService (ItemsUpdater files it under that name).
        Binding2 errors = declare(event, new Binding(ClassKeys.of(SecondaryMarker.class), (Function2) (scope, params) -> {
            ComponentScope components = (ComponentScope) scope;
            return new ErrorReportService(
                    (Context) components.get(null, ClassKeys.of(Context.class), null),
                    (AnalyticsTracker) components.get(null, ClassKeys.of(AnalyticsTracker.class), null),
                    (DialogHost) components.get(null, ClassKeys.of(DialogHost.class), null));
        }, BindingKinds.SINGLETON));
        KoinBindings.withOptions(event, errors, ItemsUpdater.INSTANCE);
        declare(event, new Binding(ClassKeys.of(ComponentSet.class), ComponentFactory2.INSTANCE, BindingKinds.SINGLETON));
        // The purchase screen's external (web) checkout, over the account server's client.
        declare(event, new Binding(ClassKeys.of(PaymentFlow.class), (Function2) (scope, params) -> new DefaultPaymentFlow(
                (dralalio.launcher.niagarald.AlarmSyncable) ((ComponentScope) scope).get(null, ClassKeys.of(AlarmWorker.class), null),
                (SettingsHolder) PreferencesFactory.INSTANCE.invoke(scope, params),
                (AppIndex) ((ComponentScope) scope).get(null, ClassKeys.of(AppIndex.class), null)),
                BindingKinds.SINGLETON));
        // The settings' services in one place (ComponentFactory4), a new one at each lookup.
        declare(event, new Binding(ClassKeys.of(SettingsRepository.class), ComponentFactory4.INSTANCE, BindingKinds.FACTORY));
    }

    private static Binding2 declare(ShortcutEvent event, Binding binding) {
        Binding2 result = BindingResolver.resolve(binding, event);
        if (event.isActive()) {
            event.add(result);
        }
        return result;
    }
}
