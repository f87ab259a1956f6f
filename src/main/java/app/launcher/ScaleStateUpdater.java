/*
 * On each animator update, marks the target ScaleState complete once the animated fraction is
 * exactly 1.
 */
package app.launcher;

public final class ScaleStateUpdater implements UpdateCallback {
    public final ScaleState target;

    public ScaleStateUpdater(ScaleState target) {
        this.target = target;
    }

    @Override
    public void updateEnabled() {
        boolean shouldAnimate = target.animator.getAnimatedFraction() == 1.0f;
        // Comparing first means the drawable is invalidated only when the flag flips; a fraction
        // dropping below 1 clears complete again.
        if (shouldAnimate != target.complete) {
            target.complete = shouldAnimate;
            target.drawable.invalidateSelf();
        }
    }
}
