/*
 * Keeps the launcher and the caller's continuation. When resumed, it records the result and calls
 * startActivity again with itself as the continuation.
 */
package app.launcher;

import android.content.Intent;
import android.os.Bundle;

import kotlin.coroutines.Continuation;

// Continuation state of ActivityLauncher.startActivity
public final class ResumableCoroutine extends ContinuationBase {
   public Bundle savedBundle;
   public ActivityLauncher savedLauncher;
   public int savedInt;
   public Object result;
   public Intent savedIntent;
   public int label;

   public final ActivityLauncher launcher;

   public ResumableCoroutine(ActivityLauncher launcher, Continuation continuation) {
      super(continuation);
      this.launcher = launcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before startActivity is called again with null and 0 arguments.
      this.label |= Integer.MIN_VALUE;
      return this.launcher.startActivity(null, 0, null, this);
   }

}
