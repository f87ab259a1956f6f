/*
 * Adapts the platform back-invoked callback by forwarding each onBackInvoked call to the owner's
 * handleBack.
 */
package app.launcher;

import android.window.OnBackInvokedCallback;

public final class BackInvokedForwarder implements OnBackInvokedCallback {
   public final LayoutFactory owner;

   public BackInvokedForwarder(LayoutFactory owner) {
      this.owner = owner;
   }

   @Override
   public final void onBackInvoked() {
      this.owner.handleBack();
   }
}
