package app.launcher;

import dralalio.launcher.savesystem.Database;

import java.util.Set;

import kotlin.Unit;

/**
 * The database task for deleted packages (ShortcutCallback.dispatchChange, REMOVE_DELETE): takes the activities
 * of each package-user key ({@link PackageUserKey}) and the package's app shortcuts out of the launcher model and
 * its App and Shortcut tables.
 */
public final class ShortcutRemoveTask extends FlowHolder {
    public final Set packages;

    public ShortcutRemoveTask(Set packages, Object scope, Object model, Database database) {
        super(scope, model, database, 7);
        this.packages = packages;
    }

    @Override
    public final Object execute(ChangeCollector collector) {
        AppDao appDao = database.appDao();
        ShortcutDao shortcutDao = database.shortcutDao();
        for (Object next : packages) {
            PackageUserKey key = (PackageUserKey) next;
            for (AppInfo app : appDao.getAppsByPackage(key.secret, key.userId)) {
                collector.removeApp(new Details(app.id, 0));
            }
            for (ShortcutSnapshot shortcut : shortcutDao.getShortcutSnapshots(key.secret, key.userId)) {
                collector.delete(new Details(shortcut.entity.getId(), 2));
            }
        }
        return Unit.INSTANCE;
    }
}
