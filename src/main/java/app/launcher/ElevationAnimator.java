package app.launcher;

import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import java.util.ArrayList;

/**
 * A spring animation of one property of a view (its scale on either axis, or its horizontal offset for
 * the skip nudge of the media player). Callers set {@link #spring} and {@link #velocity} and then start
 * it; listeners hear when the spring comes to rest.
 */
public final class ElevationAnimator {
    /** Horizontal scale: the play button's pop. */
    public static final DynamicAnimation.ViewProperty ANIM_SCALE_X = DynamicAnimation.SCALE_X;
    /** Vertical scale: the play button's pop. */
    public static final DynamicAnimation.ViewProperty ANIM_SCALE_Y = DynamicAnimation.SCALE_Y;
    /** Horizontal offset: the player row's nudge when a track is skipped. */
    public static final DynamicAnimation.ViewProperty ANIM_SKIP = DynamicAnimation.TRANSLATION_X;
    /** Tilt about the horizontal axis: the Pro card's spring back to rest (TiltController). */
    public static final DynamicAnimation.ViewProperty X = DynamicAnimation.ROTATION_X;
    /** Tilt about the vertical axis: the Pro card's spring back to rest (TiltController). */
    public static final DynamicAnimation.ViewProperty Y = DynamicAnimation.ROTATION_Y;

    /** Vertical offset: the Pro card's landing on its cover and its float on the unlocked page (UnlockedPresenter). */
    public static final DynamicAnimation.ViewProperty DEFAULT_STYLE = DynamicAnimation.TRANSLATION_Y;

    /** Vertical offset: the purchase screen's bottom overlay sliding in and out (PurchaseHighlightOverlay). */
    public static final DynamicAnimation.ViewProperty DEFAULT_INTERPOLATOR = DynamicAnimation.TRANSLATION_Y;

    public final View view;
    public final DynamicAnimation.ViewProperty property;
    public final SpringAnimation animation;
    public final ArrayList<ElevationListener> listeners = new ArrayList<>();
    public ShadowAnimationValue spring = new ShadowAnimationValue();
    /** Velocity (property units a second) that the next start begins with. */
    public float velocity;
    /** Where the last start sent the spring. */
    public float target;
    public boolean running;

    public ElevationAnimator(View view, DynamicAnimation.ViewProperty property) {
        this.view = view;
        this.property = property;
        this.animation = new SpringAnimation(view, property);
        this.animation.addEndListener((anim, canceled, value, endVelocity) -> {
            running = false;
            for (ElevationListener listener : new ArrayList<>(listeners)) {
                listener.onSpringAtRest(this, canceled);
            }
        });
    }

    /** An animator whose first start begins at {@code startVelocity} (property units a second). */
    public ElevationAnimator(View view, DynamicAnimation.ViewProperty property, int startVelocity) {
        this(view, property);
        this.velocity = startVelocity;
    }

    /**
     * How far the property swings away from the target of {@link #animateTo} and back (the Pro card's float, an
     * undamped spring that keeps swinging); 0: it springs to the target from where it is.
     */
    public float baseOffset;

    /** Sets how hard the spring pulls and how much it bounces (damping ratio 0: it never comes to rest). */
    public final void configureSpring(float stiffness, float dampingRatio) {
        spring.setStiffness(stiffness);
        spring.setDampingRatio(dampingRatio);
    }

    /**
     * Springs the property to {@code position}; with a {@link #baseOffset}, it sets out at the speed that carries it
     * that far past the target before the spring turns it (the spring's angular frequency is the root of its stiffness).
     */
    public final void animateTo(float position) {
        if (baseOffset != 0f) {
            velocity = baseOffset * (float) Math.sqrt(spring.stiffness);
        }
        start(position);
    }

    /** Springs the property on towards {@code position}, from where it is ({@link #moveTo}). */
    public final void animateToFinalPosition(float position) {
        moveTo(position);
    }

    public final void addListener(ElevationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(ElevationListener listener) {
        listeners.remove(listener);
    }

    /** Springs the property from where it is now to {@code finalPosition}. */
    public final void start(float finalPosition) {
        target = finalPosition;
        animation.setSpring(spring.toForce(finalPosition));
        animation.setStartVelocity(velocity);
        running = true;
        animation.start();
    }

    /** Springs the property to the rest position of {@link #spring}. */
    public final void start() {
        start(spring.finalPosition);
    }

    /** Springs the property to {@link #target}, where the caller last set it. */
    public final void startSpring() {
        start(target);
    }

    public final void cancel() {
        if (animation.isRunning()) {
            animation.cancel();
        }
    }

    /** Where the next {@link #moveTo} starts the property from; NaN: from where it is now. */
    public float startValue = Float.NaN;

    /**
     * Springs the property on towards {@code position} (the resize dialog's handle as it follows a drag):
     * from {@link #startValue} when one is set (it is used once), at {@link #velocity}.
     */
    public final void moveTo(float position) {
        target = position;
        if (!Float.isNaN(startValue)) {
            animation.setStartValue(startValue);
            startValue = Float.NaN;
        }
        if (!animation.isRunning()) {
            animation.setSpring(spring.toForce(position));
            animation.setStartVelocity(velocity);
        }
        running = true;
        animation.animateToFinalPosition(position);
    }
}
