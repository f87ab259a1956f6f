package app.launcher;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.functions.Function2;

/**
 * The definition of BindingsModule's single for the custom-icon history store (Updater), which runs its
 * statements on the launcher's database.
 */
public final class ProvideUpdater extends LambdaBase implements Function2 {
    public static final ProvideUpdater INSTANCE = new ProvideUpdater();

    public ProvideUpdater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new Updater((Database) scope.get(null, ClassKeys.of(Database.class), null));
    }
}
