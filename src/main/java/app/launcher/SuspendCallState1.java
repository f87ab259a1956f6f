/*
 * Saved state for ServiceLocator.applyIconPackChange. Resuming stores the result, sets the top bit
 * of label and re-enters that static method with the saved controller, null arguments and this
 * object as its continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendCallState1 extends ContinuationBase {
   public IconPackRequest L$0;
   public ServiceLocator L$1;
   public Object result;
   public int label;
   public IconPackResult L$2;
   public final ServiceLocator controller;

   public SuspendCallState1(ServiceLocator controller, Continuation completion) {
      super(completion);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return ServiceLocator.applyIconPackChange(this.controller, null, null, null, this);
   }
}
