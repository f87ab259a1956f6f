/*
 * Draws a wrapped drawable, tinted, at half the width of its own bounds and centered, over a solid
 * background color that fills the canvas. The constructor copies tint, visibility, state and level
 * onto the wrapped drawable once, and onBoundsChange keeps its position in step with later size
 * changes.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ScaledTintDrawable extends Drawable {
	public final int backgroundColor;
	public final Drawable wrapped;
	public final float scale;

	public ScaledTintDrawable(Drawable drawable, int tintColor, int backgroundColor) {
		this.backgroundColor = backgroundColor;
		this.wrapped = drawable;
		this.scale = 0.5f;
		drawable.setTint(tintColor);
		// Visibility, state and level are copied once here; later changes on this drawable are not
		// passed on.
		drawable.setVisible(isVisible(), true);
		drawable.setState(getState());
		drawable.setLevel(getLevel());
		invalidateSelf();
	}

	public final void drawBackground(Canvas canvas) {
		canvas.drawColor(this.backgroundColor);
	}

	@Override
	public final void draw(Canvas canvas) {
		// The background is drawn first so the wrapped image lands on top of it.
		drawBackground(canvas);
		this.wrapped.draw(canvas);
	}

	@Override
	public final int getAlpha() {
		return 255;
	}

	@Override
	public final int getIntrinsicHeight() {
		return this.wrapped.getIntrinsicHeight();
	}

	@Override
	public final int getIntrinsicWidth() {
		return this.wrapped.getIntrinsicWidth();
	}

	@Override
	public final int getMinimumHeight() {
		return this.wrapped.getMinimumHeight();
	}

	@Override
	public final int getMinimumWidth() {
		return this.wrapped.getMinimumWidth();
	}

	@Override
	public final int getOpacity() {
		// This value is PixelFormat.TRANSLUCENT, even though getAlpha reports full opacity.
		return -3;
	}

	public final void setAlphaValue(int i) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onBoundsChange(Rect rect) {
		super.onBoundsChange(rect);
		float exactCenterX = rect.exactCenterX();
		float exactCenterY = rect.exactCenterY();
		// The half-size comes from width alone, so the inner box is square: for bounds 0,0,200,100
		// the center is 100,50 and f is 200 × 0.25 = 50, giving inner bounds 50,0,150,100.
		float f = ((float) rect.width()) * (this.scale / 2.0f);
		this.wrapped.setBounds((int) (exactCenterX - f), (int) (exactCenterY - f), (int) (exactCenterX + f), (int) (exactCenterY + f));
	}

	@Override
	public final void setAlpha(int i) {
		setAlphaValue(i);
		throw null;
	}

	@Override
	public final void setColorFilter(ColorFilter colorFilter) {
		setColorFilterValue(colorFilter);
		throw null;
	}

	public final void setColorFilterValue(ColorFilter colorFilter) {
		throw new UnsupportedOperationException();
	}
}
