/*
 * Builds a SettingsRepository from a ServiceScope. invoke takes the scope as its first argument
 * and looks up twelve dependencies in it by their class keys. It casts each one to the type the
 * repository expects and passes them to the repository constructor in a fixed order. The shared
 * INSTANCE lets callers reuse one factory object.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

public final class ComponentFactory4 extends LambdaBase implements SuspendFunction22 {
    /**
     * Single shared instance; the class holds no fields of its own, so one object can serve every
     * resolution.
     */
    public static final ComponentFactory4 INSTANCE = new ComponentFactory4();

    public ComponentFactory4() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        // A first argument that is not a ServiceScope fails here with a ClassCastException before
        // any lookup runs.
        ServiceScope scope = (ServiceScope) scopeArg;
        // The argument order must match the SettingsRepository constructor; every lookup passes
        // null for its other two arguments, and only the class key varies.
        return new SettingsRepository(
                (Context) scope.resolve(null, ClassKeys.keyOf(Context.class), null),
                (SharedPreferences) scope.resolve(null, ClassKeys.keyOf(SharedPreferences.class), null),
                (PrefsService) scope.resolve(null, ClassKeys.keyOf(PrefsService.class), null),
                (SyncScope) scope.resolve(null, ClassKeys.keyOf(SyncScope.class), null),
                (Marker4) scope.resolve(null, ClassKeys.keyOf(Marker4.class), null),
                (Marker21) scope.resolve(null, ClassKeys.keyOf(Marker21.class), null),
                (DialogHost) scope.resolve(null, ClassKeys.keyOf(DialogHost.class), null),
                (PurchaseUiManager) scope.resolve(null, ClassKeys.keyOf(PurchaseUiManager.class), null),
                (AppDao) scope.resolve(null, ClassKeys.keyOf(AppDao.class), null),
                (ConfigRegistry) scope.resolve(null, ClassKeys.keyOf(ConfigRegistry.class), null),
                (BackupDao) scope.resolve(null, ClassKeys.keyOf(BackupDao.class), null),
                (MorningModeManager) scope.resolve(null, ClassKeys.keyOf(MorningModeManager.class), null)
        );
    }
}
