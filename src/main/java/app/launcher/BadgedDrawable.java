/*
 * Draws an inner drawable centred over the background shape painted by the parent class, sized as
 * a fraction of the bounds width. The constructor tints the inner drawable and syncs it once.
 * After that, bounds changes resize it, and size queries report its intrinsic and minimum sizes.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class BadgedDrawable extends PathShapeDrawable {

    public static final BadgedDrawableCompanion Companion = new BadgedDrawableCompanion();
    public final float scale;
    public final Drawable drawable;

    public BadgedDrawable(Drawable drawable, ColorPair fgBgColors) {
        this(drawable, fgBgColors, 0.54545456f);
    }

    public BadgedDrawable(Drawable drawable, ColorPair fgBgColors, float scale) {
        super(fgBgColors.backgroundColor);
        this.drawable = drawable;
        this.scale = scale;

        int foregroundColor = fgBgColors.foregroundColor;

        // A foreground colour of 0 leaves the inner drawable's own colours untinted.
        if (foregroundColor != 0) {
            drawable.setTint(foregroundColor);
        }

        // Copies this drawable's visibility, state and level to the inner one so it starts out
        // matching.
        drawable.setVisible(isVisible(), true);
        drawable.setState(getState());
        drawable.setLevel(getLevel());

        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        // The parent paints first so the inner drawable ends up on top of the background.
        super.draw(canvas);
        drawable.draw(canvas);
    }

    @Override
    public final int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return drawable.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return drawable.getMinimumWidth();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Half the side of the inner square, taken from the width only. For example, scale 0.5 and
        // a 200-pixel-wide rect give f = 50, so the inner bounds are the centre ±50 on both axes,
        // truncated to int.
        float f = scale / 2.0f * ((float) rect.width());
        drawable.setBounds(
                (int) (centerX - f),
                (int) (centerY - f),
                (int) (centerX + f),
                (int) (centerY + f)
        );
    }
}
