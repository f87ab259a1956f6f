package dralalio.launcher.theming;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.launcher.EmptyMarker;
import app.launcher.TintUpdateListener;

/**
 * The home screen's background view: it fills with its background colour (the theme palette's, set with
 * {@link #setBackgroundColor}) and draws a tint colour over it. The tint fades in and out with
 * {@link #setShowTint}, and a new tint colour blends in with {@link #setTintColor}; both animate
 * {@link #tintColor} through a {@link TintUpdateListener} (mode 0 the colour, keeping the current alpha;
 * mode 1 the alpha, keeping the colour).
 */
public final class BackgroundTintView extends View {
    public static final EmptyMarker Companion = new EmptyMarker();

    /** How long the tint takes to fade in or out, or to change colour. */
    public static final long TINT_ANIMATION_DURATION = 300L;

    /** The tint drawn over the background: its colour, and as its alpha how far it has faded in. */
    public int tintColor;
    /** The colour the tint fades in to, with the alpha it has when fully shown. */
    public int targetTintColor = 0x66000000;
    public boolean showTint;

    private ValueAnimator colorAnimator;
    private ValueAnimator alphaAnimator;

    public BackgroundTintView(Context context) {
        super(context);
        this.tintColor = ColorUtils.setAlphaComponent(this.targetTintColor, 0);
    }

    public BackgroundTintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.tintColor = ColorUtils.setAlphaComponent(this.targetTintColor, 0);
    }

    public BackgroundTintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.tintColor = ColorUtils.setAlphaComponent(this.targetTintColor, 0);
    }

    /** Fades the tint in (to the alpha of {@link #targetTintColor}) or out. */
    public final void setShowTint(boolean show) {
        if (this.showTint == show) {
            return;
        }
        this.showTint = show;
        if (this.alphaAnimator != null) {
            this.alphaAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(Color.alpha(this.tintColor), show ? Color.alpha(this.targetTintColor) : 0);
        animator.setDuration(TINT_ANIMATION_DURATION);
        animator.addUpdateListener(new TintUpdateListener(this, 1));
        this.alphaAnimator = animator;
        animator.start();
    }

    /** Blends the tint to a new colour; its alpha is the one the tint takes when shown. */
    public final void setTintColor(int color) {
        this.targetTintColor = color;
        if (this.colorAnimator != null) {
            this.colorAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofArgb(this.tintColor | 0xFF000000, color | 0xFF000000);
        animator.setDuration(TINT_ANIMATION_DURATION);
        animator.addUpdateListener(new TintUpdateListener(this, 0));
        this.colorAnimator = animator;
        animator.start();
        if (this.showTint && Color.alpha(this.tintColor) != Color.alpha(color)) {
            this.showTint = false;
            setShowTint(true);
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Color.alpha(this.tintColor) != 0) {
            canvas.drawColor(this.tintColor);
        }
    }
}
