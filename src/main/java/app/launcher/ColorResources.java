/*
 * Static helpers that resolve a color or color state list from resources against the given theme,
 * so theme attributes apply.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public abstract class ColorResources {

   public static int getColor(Resources res, int id, Resources.Theme theme) {
      return res.getColor(id, theme);
   }

   public static ColorStateList getColorStateList(Resources res, int id, Resources.Theme theme) {
      return res.getColorStateList(id, theme);
   }
}
