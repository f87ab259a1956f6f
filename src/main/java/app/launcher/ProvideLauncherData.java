package app.launcher;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.functions.Function2;

/** The definition of BindingsModule's single for the launcher's opened data over the bound Room database. */
public final class ProvideLauncherData extends LambdaBase implements Function2 {
    public static final ProvideLauncherData INSTANCE = new ProvideLauncherData();

    public ProvideLauncherData() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new LauncherData((Database) scope.get(null, ClassKeys.of(Database.class), null));
    }
}
