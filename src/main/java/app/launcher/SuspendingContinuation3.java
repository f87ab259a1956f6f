/*
 * Holds loadItemIcon's saved state across a suspension. Its fields keep locals, the delivered
 * result and a label.
 */
package app.launcher;

public final class SuspendingContinuation3 extends ContinuationBase {
   public ActionTarget stateHolder;
   public IconLoader3 dataSource;
   public boolean isLoading;
   public ListEntry delegate;
   public Object result;
   public int labelBits;
   public final IconLoader3 outer;

   public SuspendingContinuation3(IconLoader3 iconLoader, Continuation2 completion) {
      super(completion);
      this.outer = iconLoader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The high bit of labelBits is set before re-entering loadItemIcon with this object, which
      // then works from saved state rather than the null arguments.
      this.labelBits |= Integer.MIN_VALUE;
      return this.outer.loadItemIcon(null, null, false, null, this);
   }
}
