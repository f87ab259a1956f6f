/*
 * Carries the suspended state of ShortcutRefresher.removeUnused: the resumed value, a saved
 * refresher, an iterator and a label. invokeSuspend records the value and re-enters removeUnused
 * with this same object as its continuation.
 */
package app.launcher;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
   public Object result;
   public ShortcutRefresher savedRefresher;
   public Iterator iterator;
   public int label;

   public final ShortcutRefresher refresher;

   public ResumeContinuation(ShortcutRefresher refresher, Continuation completion) {
      super(completion);
      this.refresher = refresher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call for removeUnused.
      this.label |= Integer.MIN_VALUE;
      return this.refresher.removeUnused(null, this);
   }
}
