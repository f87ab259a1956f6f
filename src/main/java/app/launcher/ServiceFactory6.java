/*
 * A singleton two-argument factory that builds a ShortcutFactory. It treats the first argument as
 * a ComponentScope and looks up six dependencies there by class key, in constructor order:
 * Context, SharedPreferences, Database, BroadcastListener, AppConfig and Fetcher. The second
 * argument is ignored.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class ServiceFactory6 extends LambdaBase implements Function2 {
    public static final ServiceFactory6 INSTANCE = new ServiceFactory6();

    public ServiceFactory6() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a ComponentScope throws ClassCastException at the first
        // cast.
        return new ShortcutFactory((Context) ((ComponentScope) obj).get(null, ServiceKey.of(Context.class), null), (SharedPreferences) ((ComponentScope) obj).get(null, ServiceKey.of(SharedPreferences.class), null), (Database) ((ComponentScope) obj).get(null, ServiceKey.of(Database.class), null), (BroadcastListener) ((ComponentScope) obj).get(null, ServiceKey.of(BroadcastListener.class), null), (AppConfig) ((ComponentScope) obj).get(null, ServiceKey.of(AppConfig.class), null), (Fetcher) ((ComponentScope) obj).get(null, ServiceKey.of(Fetcher.class), null));
    }
}
