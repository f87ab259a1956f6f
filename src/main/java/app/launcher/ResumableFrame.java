/*
 * Saved frame for a suspended AccountRepository.load call, holding its result, two longs and label
 * bits.
 */
package app.launcher;

public final class ResumableFrame extends ContinuationBase {
   public Object result;
   public long firstSavedLong;
   public long secondSavedLong;
   public int labelBits;
   public final AccountRepository owner;

   public ResumableFrame(AccountRepository owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The highest bit is set on labelBits before this frame is handed back to load.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
