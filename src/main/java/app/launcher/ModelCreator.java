/*
 * Singleton two-argument factory that resolves the ComponentHost from the scope and wraps it in a
 * new DataHolder on every call; the parameters argument is ignored.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ModelCreator extends Lambda implements Function2 {
   public static final ModelCreator INSTANCE = new ModelCreator();

   public ModelCreator() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      ComponentScope $this$single = (ComponentScope)scope;
      return new DataHolder((ComponentHost)$this$single.get(null, Reflection.getOrCreateKotlinClass(ComponentHost.class), null));
   }
}
