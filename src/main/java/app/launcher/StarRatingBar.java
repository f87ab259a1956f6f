/*
 * A RatingBar built with the app's ratingBarStyle attribute, tinted at construction and paired
 * with a RatingHelper that reads the XML attributes. When the helper holds a bitmap, measuring
 * sets the width to that bitmap's width times the star count, resolved against the width spec.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import dralalio.launcher.R;

public final class StarRatingBar extends RatingBar {
   public final RatingHelper ratingHelper;

   public StarRatingBar(Context context, AttributeSet attrs) {
      super(context, attrs, R.attr.ratingBarStyle);
      RatingBarTinter.applyTint(this.getContext(), this);
      this.ratingHelper = new RatingHelper(this);
      this.ratingHelper.init(attrs, R.attr.ratingBarStyle);
   }

   @Override
   public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      Bitmap bitmap = this.ratingHelper.bitmap;
      if (bitmap != null) {
         int widthPerIcon = bitmap.getWidth();
         this.setMeasuredDimension(View.resolveSizeAndState(widthPerIcon * this.getNumStars(), widthMeasureSpec, 0), this.getMeasuredHeight());
      }

   }
}
