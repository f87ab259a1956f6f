/*
 * Builds an IntegrationDependencies from a service scope by resolving the Context,
 * SharedPreferences, AppDao and logger registered there; the parameters argument is not used.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class RatePromptFactory extends LambdaBase implements SuspendFunction22 {
    public static final RatePromptFactory INSTANCE = new RatePromptFactory();

    public RatePromptFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceScope scope = (ServiceScope) obj;
        ServiceParameters parameters = (ServiceParameters) obj2;
        // The logger is looked up under the BroadcastListener key but cast to LoggerService, so
        // whatever is registered under that key must be a LoggerService or the cast throws.
        return new IntegrationDependencies((Context) scope.get(null, ServiceKey.of(Context.class), null), (SharedPreferences) scope.get(null, ServiceKey.of(SharedPreferences.class), null), (AppDao) scope.get(null, ServiceKey.of(AppDao.class), null), (LoggerService) scope.get(null, ServiceKey.of(BroadcastListener.class), null));
    }
}
