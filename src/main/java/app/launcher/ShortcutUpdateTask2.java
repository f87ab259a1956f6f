package app.launcher;

import dralalio.launcher.savesystem.Database;

import java.util.Set;

import kotlin.Unit;

/**
 * The database task for packages that left the launcher but are still installed (ShortcutCallback.dispatchChange,
 * the options sheet's REMOVE_UNINSTALLED): takes the activities of each package-user key ({@link PackageUserKey})
 * out of the launcher model and its App table. {@code kind} says why: 0 hidden (REMOVE_HIDE), 1 disabled or gone
 * (REMOVE_DISABLE, REMOVE_UNINSTALLED). The packages' shortcuts stay until a package is deleted (ShortcutRemoveTask).
 */
public final class ShortcutUpdateTask2 extends FlowHolder {
    public final Set packages;
    public final AccountSource accountSource;
    public final int kind;

    public ShortcutUpdateTask2(Set packages, Object scope, Object model, Database database, AccountSource accountSource, int kind) {
        super(scope, model, database, 5 + kind);
        this.packages = packages;
        this.accountSource = accountSource;
        this.kind = kind;
    }

    @Override
    public final Object execute(ChangeCollector collector) {
        AppDao appDao = database.appDao();
        for (Object next : packages) {
            PackageUserKey key = (PackageUserKey) next;
            DebugLog.INSTANCE.d((kind == 0 ? "hidden: " : "disabled: ") + key.secret);
            for (AppInfo app : appDao.getAppsByPackage(key.secret, key.userId)) {
                collector.removeApp(new Details(app.id, 0));
            }
        }
        return Unit.INSTANCE;
    }
}
