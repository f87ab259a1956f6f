/*
 * Appends the Sentinel service key to a Binding's list of keys, replacing the field with the
 * combined collection.
 */
package app.launcher;

import kotlin.Unit;
import java.util.Collection;

public final class PruneUnsupportedFilters extends LambdaBase implements UnaryFunction {
   public static final PruneUnsupportedFilters INSTANCE = new PruneUnsupportedFilters();

   public PruneUnsupportedFilters() {
      super(1);
   }

   @Override
   public final Object invoke(Object p1) {
      Binding holder = (Binding)p1;
      holder.bindings = ListUtils.plus((Collection)holder.bindings, ServiceKey.of(Sentinel.class));
      return Unit.INSTANCE;
   }
}
