/*
 * Singleton two-argument factory that resolves the Database from the given component scope and
 * returns that database's usage DAO. The parameters argument is not used.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import dralalio.launcher.savesystem.Database;

public final class DatabaseAccessor extends Lambda implements Function2 {
   public static final DatabaseAccessor INSTANCE = new DatabaseAccessor();

   public DatabaseAccessor() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      ComponentScope $this$single = (ComponentScope)scope;
      // The lookup passes a null qualifier and null parameters, so it resolves the unqualified
      // Database definition. The first argument must be a ComponentScope or the cast fails.
      return ((Database)$this$single.get(null, Reflection.getOrCreateKotlinClass(Database.class), null)).getUsageDao();
   }
}
