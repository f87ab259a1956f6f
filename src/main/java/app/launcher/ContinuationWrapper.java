/*
 * Continuation object for owner.generate whose fields keep values across suspension. On resume,
 * invokeSuspend stores the resumed value, sets the top bit of stateFlags and re-enters generate
 * with placeholder arguments and itself.
 */
package app.launcher;

public final class ContinuationWrapper extends ContinuationBase {
   public final BackgroundPainter owner;
   public Object lastValue;
   public KeyValue result;
   public Object value;
   public int resultFlags;
   public int index;
   public SuspendAction callee;
   public Controller2 scope6;
   public int stateFlags;

   public ContinuationWrapper(BackgroundPainter owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.generate(0, null, 0, null, this);
   }
}
