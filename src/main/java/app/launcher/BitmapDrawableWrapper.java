/*
 * Draws a fixed Bitmap scaled to fill the drawable's bounds through one Paint. setActive switches
 * between normal colours and a shared grayscale filter, and it redraws only when the state
 * actually changes.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BitmapDrawableWrapper extends Drawable {
  public static final BitmapDrawableWrapperCompanion Companion =
      new BitmapDrawableWrapperCompanion();
  public static final ProviderWrapper grayscaleFilter = new ProviderWrapper(GrayscaleFilterFactory.INSTANCE);
  public final Bitmap bitmap;
  public final Paint paint;
  public boolean enabled;

  public BitmapDrawableWrapper(Bitmap bitmap) {
    this.bitmap = bitmap;
    // 3 is Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG, which smooths the bitmap when it is
    // scaled.
    this.paint = new Paint(3);
    this.enabled = true;
  }

  public final void setActive(boolean active) {
    // Repeating the current state does nothing, so no needless invalidate happens.
    if (this.enabled != active) {
      this.enabled = active;
      Paint paint = this.paint;
      ColorFilter filter;
      if (active) {
        filter = null;
      } else {
        filter = (ColorFilter) grayscaleFilter.getValue();
      }

      paint.setColorFilter(filter);
      this.invalidateSelf();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = this.getBounds();
    // A null source rect draws the whole bitmap, stretched into the current bounds.
    canvas.drawBitmap(this.bitmap, (Rect) null, bounds, this.paint);
  }

  @Override
  public final int getIntrinsicWidth() {
    return this.bitmap.getWidth();
  }

  @Override
  public final int getIntrinsicHeight() {
    return this.bitmap.getHeight();
  }

  @Override
  public final int getMinimumWidth() {
    // Reports the current bounds, not the bitmap size, so the minimum is 0 until bounds are set.
    return this.getBounds().width();
  }

  @Override
  public final int getMinimumHeight() {
    return this.getBounds().height();
  }

  @Override
  public final void setAlpha(int alpha) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    // ignored; the paint's filter is only set through setActive
  }

  @Override
  public final int getOpacity() {
    // -3 is PixelFormat.TRANSLUCENT.
    return -3;
  }

  @Override
  public final Drawable mutate() {
    // Returns a fresh wrapper on the same bitmap, with a new paint, enabled set to true and
    // isCached false.
    return new BitmapDrawableWrapper(this.bitmap);
  }

  /** Whether the icon was loaded for an item through the icon loader's cache (BadgedIconLoader marks it). */
  public boolean isCached;
}
