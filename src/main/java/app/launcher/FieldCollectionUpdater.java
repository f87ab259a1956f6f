/*
 * Shared one-argument function that appends the AlarmDataHolder key to a Binding's bindings
 * collection and replaces that collection.
 */
package app.launcher;

import java.util.Collection;

import kotlin.Unit;

public final class FieldCollectionUpdater extends LambdaBase implements UnaryFunction {
   public static final FieldCollectionUpdater INSTANCE = new FieldCollectionUpdater();


   public FieldCollectionUpdater() {
      super(1);
   }

   @Override
   public Object invoke(Object p1) {
      Binding binding = (Binding)p1;
      // The appended collection replaces the field rather than changing it in place.
      binding.bindings = CollectionUtils.appendKey((Collection)binding.bindings, ClassKeys.keyOf(AlarmDataHolder.class));
      return Unit.INSTANCE;
   }
}
