package app.launcher;

import android.animation.ValueAnimator;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Helpers for the shared-element transition that grows a full-size view out of a thumbnail: where the
 * target starts (scaled so that it covers the thumbnail, centred on it) and an animator that widens the
 * target's rounded clip from the thumbnail's area to the whole view.
 */
public final class TransitionUtils {
    private TransitionUtils() {
    }

    /** The rectangle of {@code view} in the coordinates of {@code parent}'s parent (the target's frame). */
    private static RectF frameIn(View view, View target) {
        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        int[] targetLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        // the target's left/top in its parent, less its current translation, gives its parent's origin
        float originX = targetLocation[0] - target.getX();
        float originY = targetLocation[1] - target.getY();
        float left = viewLocation[0] - originX;
        float top = viewLocation[1] - originY;
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    public static TransitionBounds computeBounds(View source, View target) {
        RectF sourceFrame = frameIn(source, target);
        float width = target.getWidth();
        float height = target.getHeight();
        RectF endClip = new RectF(target.getLeft(), target.getTop(), target.getLeft() + width, target.getTop() + height);
        if (width <= 0.0F || height <= 0.0F) {
            return new TransitionBounds(new RectF(endClip), new RectF(endClip), endClip, 1.0F);
        }
        // scale the target down until it just covers the source (centre crop)
        float startScale = Math.max(sourceFrame.width() / width, sourceFrame.height() / height);
        float scaledWidth = width * startScale;
        float scaledHeight = height * startScale;
        float startLeft = sourceFrame.centerX() - scaledWidth / 2.0F;
        float startTop = sourceFrame.centerY() - scaledHeight / 2.0F;
        RectF startBounds = new RectF(startLeft, startTop, startLeft + scaledWidth, startTop + scaledHeight);
        // the source's area in the unscaled target, placed at the target's final frame
        RectF startClip = new RectF(
                endClip.left + (sourceFrame.left - startLeft) / startScale,
                endClip.top + (sourceFrame.top - startTop) / startScale,
                endClip.left + (sourceFrame.right - startLeft) / startScale,
                endClip.top + (sourceFrame.bottom - startTop) / startScale);
        return new TransitionBounds(startBounds, startClip, endClip, startScale);
    }

    /**
     * Animates the rounded clip of {@code view} from {@code startClip} to {@code endClip} (both in the
     * view's parent coordinates, as {@link #computeBounds} gives them) and its corner radius from
     * {@code startRadius} to {@code endRadius}.
     */
    public static ValueAnimator clipAnimator(final View view, final RectF startClip, final RectF endClip, final float startRadius, final float endRadius) {
        final RectF current = new RectF(startClip);
        final float[] radius = {startRadius};
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                Rect bounds = new Rect(
                        Math.round(current.left - endClip.left),
                        Math.round(current.top - endClip.top),
                        Math.round(current.right - endClip.left),
                        Math.round(current.bottom - endClip.top));
                outline.setRoundRect(bounds, radius[0]);
            }
        });
        view.setClipToOutline(true);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                current.set(
                        startClip.left + (endClip.left - startClip.left) * fraction,
                        startClip.top + (endClip.top - startClip.top) * fraction,
                        startClip.right + (endClip.right - startClip.right) * fraction,
                        startClip.bottom + (endClip.bottom - startClip.bottom) * fraction);
                radius[0] = startRadius + (endRadius - startRadius) * fraction;
                view.invalidateOutline();
            }
        });
        return animator;
    }
}
