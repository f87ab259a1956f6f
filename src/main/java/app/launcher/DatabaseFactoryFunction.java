/*
 * Singleton factory function for a dependency container. It resolves a ContentProvider, an
 * AppsListener and a Database from the component scope, each looked up by its Kotlin class, and
 * builds a ShortcutTaskFactory from them. Any failure from scope.resolve propagates unhandled.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import dralalio.launcher.savesystem.Database;

public final class DatabaseFactoryFunction extends LambdaBase implements Function2 {
   public static final DatabaseFactoryFunction INSTANCE = new DatabaseFactoryFunction();

   public DatabaseFactoryFunction() {
      super(2);
   }

   @Override
   public final Object invoke(Object $this$value, Object params) {
      ComponentScope scope = (ComponentScope)$this$value;
      InjectionParameters parameters = (InjectionParameters)params;
      // The three lookups run in the same order as the ShortcutTaskFactory constructor arguments.
      ContentProvider coroutineScope = (ContentProvider)scope.resolve(null, Reflection.getOrCreateKotlinClass(ContentProvider.class), null);
      AppsListener valueBox = (AppsListener)scope.resolve(null, Reflection.getOrCreateKotlinClass(AppsListener.class), null);
      Database database = (Database)scope.resolve(null, Reflection.getOrCreateKotlinClass(Database.class), null);
      return new ShortcutTaskFactory(coroutineScope, valueBox, database);
   }
}
