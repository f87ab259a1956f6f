/*
 * Holds the settings for a floating motion under gravity: a ceiling passed to the base animator, a
 * gravity strength, a starting velocity, and a maximum fixed at Float.MAX_VALUE.
 */
package app.launcher;

public final class GravityFloatingAnimator extends FloatingButtonAnimator {
    public final float gravity;

    public final float maxValue;

    public final float initialVelocity;

    public GravityFloatingAnimator(float ceiling, float gravity, float initialVelocity) {
        super(ceiling);
        this.gravity = gravity;
        this.maxValue = Float.MAX_VALUE;
        this.initialVelocity = initialVelocity;
        // Gravity must be above zero. Zero, negative and NaN values all fail this comparison, so
        // the constructor throws IllegalStateException after the fields are assigned.
        boolean z = gravity > 0.0f;
        if (!z) {
            String message = "Gravity must be greater than zero".toString();
            throw new IllegalStateException(message);
        }
    }
}
