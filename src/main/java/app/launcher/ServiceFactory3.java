/*
 * Singleton two-argument factory that builds a LockScreenActionHandler by looking up six
 * dependencies in the given ComponentScope by class key; the second argument is ignored.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.SharedPreferences;

public final class ServiceFactory3 extends LambdaBase implements Function2 {
    public static final ServiceFactory3 INSTANCE = new ServiceFactory3();

    public ServiceFactory3() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Object companion = LockScreenActionHandler.Companion;
        // Lookups run in constructor-parameter order with no qualifier and no parameters. The last
        // argument is not a resolved object: it wraps a ProviderLambda over the same scope,
        // created with 0.
        return new LockScreenActionHandler(
            (ContentProvider) ((ComponentScope) scope).get(null, ClassKeys.of(ContentProvider.class), null),
            (Context) ((ComponentScope) scope).get(null, ClassKeys.of(Context.class), null),
            (SharedPreferences) ((ComponentScope) scope).get(null, ClassKeys.of(SharedPreferences.class), null),
            (BillingState) ((ComponentScope) scope).get(null, ClassKeys.of(BillingState.class), null),
            (DialogHost) ((ComponentScope) scope).get(null, ClassKeys.of(DialogHost.class), null),
            (RemoteConfig) ((ComponentScope) scope).get(null, ClassKeys.of(RemoteConfig.class), null),
            new ProviderWrapper(new ProviderLambda((ComponentScope) scope, 0)));
    }
}
