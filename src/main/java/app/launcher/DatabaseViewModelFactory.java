package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import dralalio.launcher.savesystem.Database;

public final class DatabaseViewModelFactory extends Lambda implements Function2<Scope, ParametersHolder, DatabaseViewModel> {
    public static final DatabaseViewModelFactory instance = new DatabaseViewModelFactory();

    public DatabaseViewModelFactory() {
        super(2);
    }

    @Override
    public final DatabaseViewModel invoke(Scope single, ParametersHolder it) {
        return new DatabaseViewModel((Database) single.get(null, Reflection.getOrCreateKotlinClass(Database.class), null), (ContentProvider) single.get(null, Reflection.getOrCreateKotlinClass(ContentProvider.class), null), (Clock) single.get(null, Reflection.getOrCreateKotlinClass(Clock.class), null), (AppRepository) single.get(null, Reflection.getOrCreateKotlinClass(AppRepository.class), null), (BroadcastListener) single.get(null, Reflection.getOrCreateKotlinClass(BroadcastListener.class), null), (AppsListener) single.get(null, Reflection.getOrCreateKotlinClass(AppsListener.class), null));
    }
}
