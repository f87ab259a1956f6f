/*
 * Builds a TileActionsController from a dialog host, tile actions and shared preferences taken
 * from the service scope. The parameters argument is unused, and one shared instance serves all
 * callers.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import android.content.SharedPreferences;

public final class TileActionsFactory extends LambdaBase implements Function2 {

    public static final TileActionsFactory instance = new TileActionsFactory();

    public TileActionsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceScope serviceScope = (ServiceScope) obj;
        ScopeParameters parameters = (ScopeParameters) obj2;
        // Each dependency is fetched by its class key, in the order the constructor takes them.
        return new TileActionsController((DialogHost) serviceScope.get(null, ClassKeys.of(DialogHost.class), null),
                (TileActions) serviceScope.get(null, ClassKeys.of(TileActions.class), null),
                (SharedPreferences) serviceScope.get(null, ClassKeys.of(SharedPreferences.class), null));
    }
}
