/*
 * Builds a touch background: a white oval, inset by the given pixel count on every side, under a
 * ripple tinted by the theme's control-highlight color.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

public abstract class RippleDrawableFactory {
  public static Drawable createRippleBackground(final Context context, final int radiusPx) {
    return buildRippleDrawable(context, radiusPx);
  }

  private static Drawable buildRippleDrawable(final Context context, final int radiusPx) {
    final GradientDrawable shape = new GradientDrawable();
    shape.setColor(Color.WHITE);
    shape.setShape(GradientDrawable.OVAL);
    // Example: radiusPx 8 on 48x48 bounds leaves a 32x32 oval centred in them.
    final InsetDrawable content = new InsetDrawable(
      shape,
      radiusPx,
      radiusPx,
      radiusPx,
      radiusPx);
    final ColorStateList transparent = ColorStateList.valueOf(0);
    final TypedValue highlight = ThemeUtils.resolveAttribute(context, R.attr.colorControlHighlight);
    ColorStateList highlightColors;
    if (highlight != null) {
      final int resourceId = highlight.resourceId;
      // A non-zero resource id means the attribute points at a color resource, possibly a state
      // list; otherwise data holds the color value itself.
      if (resourceId != 0) {
        highlightColors = ContextCompat.getColorStateList(context, resourceId);
      } else {
        highlightColors = ColorStateList.valueOf(highlight.data);
      }
    } else {
      highlightColors = null;
    }
    // Fall back to a transparent ripple when the theme has no highlight color
    final ColorStateList rippleColor = highlightColors != null ? highlightColors : transparent;
    // With a null mask, the ripple is clipped to its content layer, the inset oval.
    return new RippleDrawable(
      rippleColor,
      null,
      content);
  }
}
