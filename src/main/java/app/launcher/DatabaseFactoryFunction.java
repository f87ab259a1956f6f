package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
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
      CoroutineScope coroutineScope = (CoroutineScope)scope.resolve(null, Reflection.getOrCreateKotlinClass(CoroutineScope.class), null);
      LazyValueBox valueBox = (LazyValueBox)scope.resolve(null, Reflection.getOrCreateKotlinClass(LazyValueBox.class), null);
      Database database = (Database)scope.resolve(null, Reflection.getOrCreateKotlinClass(Database.class), null);
      return new ShortcutTaskFactory(coroutineScope, valueBox, database);
   }
}
