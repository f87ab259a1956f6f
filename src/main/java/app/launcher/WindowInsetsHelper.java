/*
 * Static pass-throughs to WindowInsets inset queries and to inset(), which returns a new insets
 * object rather than changing the given one.
 */
package app.launcher;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
   public static Insets getMandatorySystemGestureInsets(WindowInsets insets) {
      return insets.getMandatorySystemGestureInsets();
   }

   public static WindowInsets inset(WindowInsets insets, int left, int top, int right, int bottom) {
      insets = insets.inset(left, top, right, bottom);
      return insets;
   }

   public static Insets getTappableElementInsets(WindowInsets insets) {
      return insets.getTappableElementInsets();
   }
}
