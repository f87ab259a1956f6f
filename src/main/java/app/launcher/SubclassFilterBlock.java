/*
 * A singleton one-argument lambda that replaces a Binding's bindings with ListUtils.appendItem's
 * result after adding the BillingDataSource class key.
 */
package app.launcher;

import kotlin.Unit;
import java.util.Collection;

public final class SubclassFilterBlock extends LambdaBase implements SuspendFunction1 {
   public static final SubclassFilterBlock INSTANCE = new SubclassFilterBlock();

   public SubclassFilterBlock() {
      super(1);
   }

   @Override
   public final Object invoke(Object argument) {
      Binding holder = (Binding)argument;
      holder.bindings = ListUtils.appendItem((Collection)holder.bindings, ClassKeys.of(BillingDataSource.class));
      return Unit.INSTANCE;
   }
}
