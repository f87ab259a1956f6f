/*
 * Two-argument function, shared as INSTANCE, that attaches a view to a TextFooterItem's attacher
 * and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import android.view.View;

public final class ViewAttacher extends LambdaBase implements SuspendFunction22 {
   public static final ViewAttacher INSTANCE = new ViewAttacher();

   public ViewAttacher() {
      super(2);
   }

   @Override
   public final Object invoke(Object viewObject, Object itemObject) {
      // Arguments arrive untyped; anything other than a View and a TextFooterItem fails with
      // ClassCastException.
      View view = (View) viewObject;
      ((TextFooterItem) itemObject).attacher.attach(view);
      return Unit.INSTANCE;
   }
}
