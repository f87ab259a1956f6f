package app.launcher;

import androidx.dynamicanimation.animation.SpringForce;

/**
 * The spring settings that an {@link ElevationAnimator} runs with: where it comes to rest, how much it
 * bounces (damping ratio, 1 = no bounce) and how hard it pulls (stiffness). Several animators may share
 * one, as the play button's two scale axes do.
 */
public final class ShadowAnimationValue {
    public float finalPosition;
    public float dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY;
    public float stiffness = SpringForce.STIFFNESS_MEDIUM;

    public ShadowAnimationValue() {
        this(0.0f);
    }

    public ShadowAnimationValue(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public final void setDamping(float dampingRatio) {
        setDampingRatio(dampingRatio);
    }

    public final void setDampingRatio(float dampingRatio) {
        if (dampingRatio < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        this.dampingRatio = dampingRatio;
    }

    public final void setStiffness(float stiffness) {
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        this.stiffness = stiffness;
    }

    public final void setFinalPosition(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    /** A spring force for one animation run, resting at {@code finalPosition}. */
    public final SpringForce toForce(float finalPosition) {
        SpringForce force = new SpringForce(finalPosition);
        force.setDampingRatio(dampingRatio);
        force.setStiffness(stiffness);
        return force;
    }
}
