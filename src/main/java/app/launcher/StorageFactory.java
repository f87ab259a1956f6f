/*
 * Builds a PricingConstantsImpl from a service scope. It looks up a Context, SharedPreferences and
 * an AppWidgetsHolder in the scope and adds a ProviderWrapper around a ProviderLambda that holds
 * the scope. No exception is caught here, so a failed lookup propagates to the caller.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class StorageFactory extends LambdaBase implements SuspendFunction22 {
    public static final StorageFactory INSTANCE = new StorageFactory();

    public StorageFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object of;
        ServiceScope serviceScope = (ServiceScope) obj;
        ComponentParams factoryParams = (ComponentParams) obj2;
        // Reading the static Companion field makes sure PricingConstantsImpl is initialized before
        // the lookups run.
        PricingConstantsImpl.Companion.getClass();
        of = ClassKeys.of(Context.class);
        Object obj3 = serviceScope.get(null, of, null);
        of = ClassKeys.of(SharedPreferences.class);
        Object obj4 = serviceScope.get(null, of, null);
        of = ClassKeys.of(AppWidgetsHolder.class);
        return new PricingConstantsImpl((Context) obj3, (SharedPreferences) obj4, (AppWidgetsHolder) serviceScope.get(null, of, null), new ProviderWrapper(new ProviderLambda(serviceScope, 9)));
    }
}
