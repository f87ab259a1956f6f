package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.theming.ContinuationDispatcher;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.context.GlobalContext;

/**
 * The lazy look-ups of an {@link ActivityHost}: each id names the service that the activity gets from the
 * app's dependency container the first time it asks for it (12 the theme manager, 13 the app registry,
 * 14 the dialog manager, 15 the shared preferences, 16 the launcher view model, 17 the permission view model).
 */
public final class LazyFactory implements Function0 {
    public final ActivityHost host;
    public final int id;

    public LazyFactory(ActivityHost host, int id) {
        this.host = host;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 12:
                return resolve(ContinuationDispatcher.class);
            case 13:
                return resolve(SyncScope.class);
            case 14:
                return resolve(DialogManagerImpl.class);
            case 15:
                return resolve(SharedPreferences.class);
            case 16:
                return resolve(ActivityLauncher.class);
            case 17:
                return resolve(PermissionManager.class);
            default:
                throw new SwitchCaseException(this.id);
        }
    }

    private static Object resolve(Class<?> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
