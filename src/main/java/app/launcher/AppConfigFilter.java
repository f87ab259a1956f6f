/*
 * A singleton one-argument function that takes a Binding receiver, replaces its bindings with a
 * copy that has the entries matching the AppConfig Kotlin class removed, and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import java.util.Collection;

public final class AppConfigFilter extends LambdaBase implements Function1 {
   public static final AppConfigFilter INSTANCE = new AppConfigFilter();

   public AppConfigFilter() {
      super(1);
   }

   @Override
   public final Object invoke(Object $this$container) {
      Binding registry = (Binding)$this$container;
      registry.bindings = CollectionUtils2.removeMatching((Collection)registry.bindings, Reflection.getOrCreateKotlinClass(AppConfig.class));
      return Unit.INSTANCE;
   }
}
