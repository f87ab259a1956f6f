/*
 * Keeps a table from key class to a concurrent map of values, and registerValue records one fixed
 * pair: AppUpdateHelper.INSTANCE mapped to RegistryEntry.DEFAULT under ServiceLocator.
 */
package app.launcher;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry implements TypeRegistry, Marker17 {
   public final HashMap classValues = new HashMap();
   public ArrayDeque pendingQueue = new ArrayDeque();

   public final void registerValue() {
      RegistryEntry state = RegistryEntry.DEFAULT;
      AppUpdateHelper identityMapper = AppUpdateHelper.INSTANCE;
      // The lock makes check-then-create atomic, so two callers cannot each install a fresh inner
      // map and lose an entry.
      synchronized(this) {
         // Each key class gets its own concurrent map of values.
         if (!this.classValues.containsKey(ServiceLocator.class)) {
            this.classValues.put(ServiceLocator.class, new ConcurrentHashMap());
         }

         ((ConcurrentHashMap)this.classValues.get(ServiceLocator.class)).put(identityMapper, state);
      }
   }
}
