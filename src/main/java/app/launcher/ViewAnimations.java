/*
 * Static animation helpers for views and activity launches. They provide a circular reveal sized
 * to reach the view's corners, a fade with an upward slide-in, and an activity options bundle that
 * opens either with slide animations or with a clip reveal from the source view.
 */
package app.launcher;

import android.animation.Animator;
import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewPropertyAnimator;

import dralalio.launcher.R;

public final class ViewAnimations {

   public static final IndexedCallback CALLBACK = new IndexedCallback(1);

   /** How a view's inset padding changes (the purchase screen's bottom overlay, ViewInflater.applyInsets). */
   public static final android.view.animation.Interpolator INTERPOLATOR = Interpolators.DEFAULT;

   public static Animator createRevealAnimator(View view, int cx, int cy) {
      double farX = cx - view.getWidth();
      double farY = cy - view.getHeight();
      double nearX = cx;
      double nearY = cy;
      // distances from the reveal center to the four corners of the view
      double[] radii = {Math.hypot(nearX, nearY), Math.hypot(farX, nearY), Math.hypot(nearX, farY), Math.hypot(farX, farY)};
      double radius = radii[0];
      IndexIterator iterator = new IndexRange(1, 3).iterator();

      // The loop keeps the largest distance over the indices the range visits, so in that example
      // the reveal ends at 89.4, the farthest corner.
      while (iterator.hasNext) {
         radius = Math.max(radius, radii[iterator.nextInt()]);
      }

      return ViewAnimationUtils.createCircularReveal(view, cx, cy, 0.0F, (float)radius);
   }

   public static ViewPropertyAnimator createFadeSlideIn(View view) {
      // The view starts fully transparent and 30% of its height below its resting place, e.g. 60
      // px lower for a 200 px tall view, then animates back over one second.
      view.setTranslationY((float)view.getHeight() * 0.3F);
      view.setAlpha(0.0F);
      ViewPropertyAnimator alpha = view.animate().alpha(1.0F).translationY(0.0F);
      alpha.setDuration(1000L);
      alpha.setInterpolator(Interpolators.SLIDE_IN);
      return alpha;
   }

   public static Bundle createOptionsBundle(Context context, View view) {
      Bundle options;
      if (view == null) {
         // Without a source view the launch uses the slide_in_bottom and slide_out_top animations.
         options = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_bottom, R.anim.slide_out_top).toBundle();
      } else {
         int width = view.getMeasuredWidth();
         int height = view.getMeasuredHeight();
         // start from the centered square of the view
         if (width >= height) {
            // For a 300x100 view the clip starts at x 100, y 0 with a 100x100 square.
            options = ActivityOptions.makeClipRevealAnimation(view, (width - height) / 2, 0, height, height).toBundle();
         } else {
            options = ActivityOptions.makeClipRevealAnimation(view, 0, (height - width) / 2, width, width).toBundle();
         }
      }

      Bundle bundle;
      if (options != null) {
         bundle = options;
      } else {
         bundle = new Bundle();
      }

      // The splash screen style is added only when the build flag is set.
      if (BuildFlags.splashScreenEnabled) {
         bundle.putInt("android.activity.splashScreenStyle", 1);
      }

      return bundle;
   }
}
