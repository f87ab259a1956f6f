/*
 * Holds saved state for a suspended requestDialogChoice call; invokeSuspend stores the resumed
 * value and re-enters that method with this same object.
 */
package app.launcher;

public final class ResumeStep extends ContinuationBase {
   public CombinerCore scope10;
   public FunctionGroup context;
   public Object result;
   public int state;
   public final StickerPackLoader owner;

   public ResumeStep(StickerPackLoader owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the step as resumed before re-entering the owner
      this.state |= -2147483648;
      return this.owner.requestDialogChoice(null, this);
   }
}
