/*
 * A two-argument function that resolves the Database from the given scope and returns its custom
 * icon DAO; the second argument is cast but not used.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class DatabaseProvider extends LambdaBase implements TwoArgFunction {
  public static final DatabaseProvider INSTANCE = new DatabaseProvider();

  public DatabaseProvider() {
    super(2);
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    ServiceScope serviceScope = (ServiceScope) object;
    ComponentParams params = (ComponentParams) object2;
    return ((Database) serviceScope.resolve(null, ServiceKey.of(Database.class), null)).getCustomIconDao();
  }
}
