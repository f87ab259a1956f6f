/*
 * Shared, stateless two-argument function that asks the given service scope for the Database and
 * returns its app DAO.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class DatabaseFetcher extends LambdaBase implements TwoArgFunction {
    public static final DatabaseFetcher INSTANCE = new DatabaseFetcher();

    public DatabaseFetcher() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ServiceScope single = (ServiceScope) p1;
        ComponentParams it = (ComponentParams) p2;
        // The second argument is cast but never used; only the scope lookup decides the result.
        return ((Database) single.get(null, ClassKeys.of(Database.class), null)).appDao();
    }
}
