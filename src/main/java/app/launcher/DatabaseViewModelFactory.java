/*
 * Builds a DatabaseViewModel from six dependencies, each looked up by class in the scope it is
 * given. The ComponentParams argument is ignored. The shared instance can serve wherever a
 * two-argument factory function is expected.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import dralalio.launcher.savesystem.Database;

public final class DatabaseViewModelFactory extends Lambda<DatabaseViewModel> implements Function2<ComponentScope, ComponentParams, DatabaseViewModel> {
    public static final DatabaseViewModelFactory instance = new DatabaseViewModelFactory();

    public DatabaseViewModelFactory() {
        // Passes 2 as the Kotlin lambda arity, matching the two parameters of invoke.
        super(2);
    }

    @Override
    public final DatabaseViewModel invoke(ComponentScope single, ComponentParams it) {
        // Each get passes null on both sides of the class key. The argument order must match the
        // DatabaseViewModel constructor: database, content provider, shortcut factory, app
        // repository, logger, lazy value box.
        return new DatabaseViewModel((Database) single.get(null, Reflection.getOrCreateKotlinClass(Database.class), null), (ContentProvider) single.get(null, Reflection.getOrCreateKotlinClass(ContentProvider.class), null), (ShortcutFactory) single.get(null, Reflection.getOrCreateKotlinClass(ShortcutFactory.class), null), (AppRepository) single.get(null, Reflection.getOrCreateKotlinClass(AppRepository.class), null), (LoggerService) single.get(null, Reflection.getOrCreateKotlinClass(LoggerService.class), null), (LazyValueBox) single.get(null, Reflection.getOrCreateKotlinClass(LazyValueBox.class), null));
    }
}
