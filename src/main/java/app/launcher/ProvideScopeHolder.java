package app.launcher;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.functions.Function2;

/**
 * The definition of BindingsModule's single that is filed under ScopeHolder: the DAO of the launcher
 * database's Feed table (FeedDao), which FeedRepository is built with (ServiceFactory4 casts it back).
 */
public final class ProvideScopeHolder extends LambdaBase implements Function2 {
    public static final ProvideScopeHolder INSTANCE = new ProvideScopeHolder();

    public ProvideScopeHolder() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        ComponentScope scope = (ComponentScope) obj;
        return new FeedDao((Database) scope.get(null, ClassKeys.of(Database.class), null));
    }
}
