/*
 * Builds a ScreenAction from a ComponentScope and is shared as one instance: invoke resolves the
 * context, preferences, report controller, pricing constants, view factory and app scope from the
 * scope by class key, and passes two ProviderLambda instances over the same scope, each wrapped in
 * a ProviderWrapper.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class NotificationDotsFactory extends LambdaBase implements SuspendFunction22 {
    public static final NotificationDotsFactory INSTANCE = new NotificationDotsFactory();

    public NotificationDotsFactory() {
        // Arity 2 matches invoke's scope and params arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentScope scope = (ComponentScope) obj;
        ComponentParams args = (ComponentParams) obj2;
        Context context = (Context) scope.resolve(null, ClassKeys.get(Context.class), null);
        SharedPreferences sharedPreferences = (SharedPreferences) scope.resolve(null, ClassKeys.get(SharedPreferences.class), null);
        ProviderLambda providerLambda = new ProviderLambda(scope, 7);
        return new ScreenAction(context, sharedPreferences, new ProviderWrapper(providerLambda), new ProviderWrapper(new ProviderLambda(scope, 8)), (ReportController) scope.resolve(null, ClassKeys.get(ReportController.class), null), (AppWidgetsHolder) scope.resolve(null, ClassKeys.get(FolderStore.class), null), (PricingConstants) scope.resolve(null, ClassKeys.get(PricingConstants.class), null), (ViewFactory) scope.resolve(null, ClassKeys.get(ViewFactory.class), null), (AppScope) scope.resolve(null, ClassKeys.get(AppScope.class), null));
    }
}
