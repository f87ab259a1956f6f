/*
 * Singleton two-argument factory that resolves the ShortcutService from the scope and returns a
 * new ShortcutRepository around it. The parameters argument is not used.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ResolveShortcutService extends Lambda implements Function2 {
   public static final ResolveShortcutService INSTANCE = new ResolveShortcutService();

   public ResolveShortcutService() {
      super(2);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      ComponentScope $this$single = (ComponentScope)scope;
      return new ShortcutRepository((ShortcutService)$this$single.get(null, Reflection.getOrCreateKotlinClass(ShortcutService.class), null));
   }
}
