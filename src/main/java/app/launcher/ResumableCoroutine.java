package app.launcher;

import android.content.Intent;
import android.os.Bundle;

// Continuation state of ActivityLauncher.activate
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
      this.label |= Integer.MIN_VALUE;
      return this.launcher.activate(null, 0, null, this);
   }

}
