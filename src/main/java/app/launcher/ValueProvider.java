/*
 * Singleton supplier whose get fetches a LongValue holder, then reads a setting and returns it
 * boxed as a Long.
 */
package app.launcher;

import java.util.List;

public final class ValueProvider implements BooleanSupplier {
   public static final ValueProvider INSTANCE = new ValueProvider();

   @Override
   public final Object get() {
      List list = CoroutineContextHolder.items;
      ((LongValue) ReviewManagerHolder.INSTANCE.get()).getClass();
      return ((Long) LongValue.SETTING.read()).longValue();
   }
}
