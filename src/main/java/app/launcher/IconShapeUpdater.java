/*
 * Saves the icon-shape dialog's choice. The selected values yield one shape number plus a flag for
 * reshaping non-adaptive icons, and these are compared with the values captured at construction.
 * Only settings that changed are written to preferences, and a shape change is also logged as an
 * event.
 */
package app.launcher;

import kotlin.Unit;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;

public final class IconShapeUpdater extends LambdaBase implements TwoArgFunction {
   /**
    * Shape and reshape flag as they stood when the dialog opened; they are the baseline for
    * detecting changes.
    */
   public final int iconShape;
   public final boolean reshapeNonAdaptive;
   public final SharedPreferences preferences;
   public final IconShapeMapper host;

   public IconShapeUpdater(int iconShape, boolean reshapeNonAdaptive, SharedPreferences preferences, IconShapeMapper host) {
      super(2);
      this.iconShape = iconShape;
      this.reshapeNonAdaptive = reshapeNonAdaptive;
      this.preferences = preferences;
      this.host = host;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Collection values = (Collection)var2;
      ArrayList destination = new ArrayList<>();

      // Integer.MIN_VALUE marks the "reshape non-adaptive icons" option, not a shape.
      for (Object element : values) {
         int it = ((Number)element).intValue();
         if (!(it == Integer.MIN_VALUE)) {
            destination.add(element);
         }
      }

      // Selection {3, MIN_VALUE} with a stored shape of 3 and a flag of false gives newShape 3 and
      // newReshape true, so only the boolean key is written.
      int newShape = ((Number)ListUtils.pick(destination)).intValue();
      boolean newReshape = values.contains(Integer.MIN_VALUE);
      // If nothing changed, no editor is opened and preferences stay untouched.
      if (this.iconShape != newShape || this.reshapeNonAdaptive != newReshape) {
         SharedPreferences.Editor editor = this.preferences.edit();
         if (this.iconShape != newShape) {
            DialogUtils.logEvent(this.host.colorOption, "icon_shape_changed");
            editor.putInt("dralalio.launcher.key.ICON_SHAPE", newShape);
         }

         if (this.reshapeNonAdaptive != newReshape) {
            editor.putBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", newReshape);
         }

         // apply() commits both pending keys together in the background.
         editor.apply();
      }

      return Unit.INSTANCE;
   }
}
