/*
 * Saved state for EmailLinkSignInHandler.verifyEmailLink. On resume it stores the result, sets the
 * top bit of label and calls verifyEmailLink again with null arguments and this object as its
 * continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendCallState0 extends ContinuationBase {
   public EmailLinkSignInHandler L$0;
   public int label;
   public Object result;
   public final EmailLinkSignInHandler this$0;

   public SuspendCallState0(EmailLinkSignInHandler $receiver, Continuation completion) {
      super(completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.verifyEmailLink(null, null, this);
   }
}
