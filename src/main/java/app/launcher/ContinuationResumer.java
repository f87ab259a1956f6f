/*
 * A two-argument callback that completes a stored TaskHandle with its second argument, at most
 * once. arity2 picks how the arguments are cast: 0 means a profile callback and a collection
 * selection, and any other value means a dialog holder and a dialog result. A later call on a
 * handle that is already ready does not complete it again. It is reported as an
 * IllegalStateException instead, unless the handle was cancelled.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.Collection;

public final class ContinuationResumer extends LambdaBase implements Function2 {
   public final TaskHandle continuation2;

   /**
    * Despite its name, this only selects the branch taken in invoke. The function's arity is fixed
    * at 2 by the constructor.
    */
   public final int arity2;

   public ContinuationResumer(TaskHandle continuation, int arity2) {
      super(2);
      this.arity2 = arity2;
      this.continuation2 = continuation;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      int variant = this.arity2;
      TaskHandle continuation = this.continuation2;
      StringBuilder message;
      switch (variant) {
         case 0:
            ProfileCallback callback = (ProfileCallback)first;
            Collection selection = (Collection)second;
            if (continuation.isReady()) {
               if (!continuation.isCancelled()) {
                  message = new StringBuilder();
                  message.append("Continuation was resumed twice (selection=");
                  message.append(selection);
                  message.append(')');
                  Dispatchers2.report(new IllegalStateException(message.toString()));
               }
            } else {
               continuation.onSuccess(selection);
            }
            break;
         default:
            DialogHolder holder = (DialogHolder)first;
            DialogResult result = (DialogResult)second;
            if (continuation.isReady()) {
               if (!continuation.isCancelled()) {
                  message = new StringBuilder();
                  message.append("Continuation was resumed twice (result=");
                  message.append(result);
                  message.append(')');
                  Dispatchers2.report(new IllegalStateException(message.toString()));
               }
            } else {
               continuation.onSuccess(result);
            }
      }

      return unit;
   }
}
