package app.launcher;

import kotlin.jvm.functions.Function2;

import dralalio.launcher.savesystem.Database;

/**
 * The definitions of BindingsModule's singles that the data model (DatabaseHolder) and its update tasks build
 * their items with, each over the component host: kind 0 the app items' DeviceProfile (with the database),
 * 1 the shortcuts' ComponentBinding (with the popup folder info and the badged icon loader), 2 the widgets'
 * WidgetHelper, 3 the ItemLookup, 4 the update tasks' AccountSource (an IconResultHolder over the IconCache).
 */
public final class ProvideModelHosts extends LambdaBase implements Function2 {
    public final int kind;

    public ProvideModelHosts(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        if (this.kind == 4) {
            return new IconResultHolder((IconCache) scope.get(null, ClassKeys.of(IconCache.class), null));
        }
        ComponentHost host = (ComponentHost) scope.get(null, ClassKeys.of(ComponentHost.class), null);
        switch (this.kind) {
            case 0:
                return new DeviceProfile(host, (Database) scope.get(null, ClassKeys.of(Database.class), null));
            case 1:
                return new ComponentBinding(host, (PopupFolderInfo) scope.get(null, ClassKeys.of(PopupFolderInfo.class), null),
                        (BadgedIconLoader) scope.get(null, ClassKeys.of(BadgedIconLoader.class), null));
            case 2:
                return new WidgetHelper(host);
            default:
                return new ItemLookup(host);
        }
    }
}
