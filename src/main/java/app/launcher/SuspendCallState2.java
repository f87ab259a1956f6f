/*
 * Saved state for IconDialogAdapter.loadItems. invokeSuspend records the result, sets the top bit
 * of label and calls loadItems on the saved adapter with this object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendCallState2 extends ContinuationBase {
   public Object result;
   public IconDialogAdapter L$0;
   public int I$0;
   public int label;
   public final IconDialogAdapter this$0;

   public SuspendCallState2(IconDialogAdapter $receiver, Continuation completion) {
      super(completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadItems(this);
   }
}
