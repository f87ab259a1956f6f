/*
 * One-shot global-layout listener that reports Unit to a DeferredResult the first time the target
 * view tree finishes layout.
 */
package app.launcher;

import kotlin.Unit;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class LayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final View target;
   public final DeferredResult listener;

   public LayoutOnceListener(ViewGroup target, DeferredResult listener) {
      this.target = target;
      this.listener = listener;
   }

   @Override
   public final void onGlobalLayout() {
      // Unregistering before notifying keeps the callback to a single layout pass; otherwise every
      // later layout would resolve the listener again.
      this.target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      int mode = ResumeModes.DEFAULT;
      Unit unit = Unit.INSTANCE;
      this.listener.onSuccess(unit);
   }
}
