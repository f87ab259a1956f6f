/*
 * Factory function that resolves the Database registered in the given scope by its class key and
 * hands back its DAO, shared through the single INSTANCE.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import dralalio.launcher.savesystem.Database;

public final class DatabaseQueryFunction extends LambdaBase implements Function2 {
    public static final DatabaseQueryFunction INSTANCE = new DatabaseQueryFunction();

    public DatabaseQueryFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceScope factory = (ServiceScope) obj;
        ComponentParams parametersOf = (ComponentParams) obj2;
        return ((Database) factory.get(null, ClassKeys.of(Database.class), null)).getDao();
    }
}
