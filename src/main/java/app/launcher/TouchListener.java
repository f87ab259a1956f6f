package app.launcher;

import android.view.MotionEvent;
import android.view.View;

/**
 * The Pro card's drag and fling ({@link TiltController}): a drag tilts the card after the finger, a release
 * flings it back to rest with the finger's speed, after which the controller's slow spin resumes.
 */
public final class TouchListener implements View.OnTouchListener {
    /** How many degrees of tilt one dp of drag gives. */
    private static final float DEGREES_PER_DP = 0.25f;

    public final TiltController controller;
    public final FloatValue downX;
    public final FloatValue downY;
    public final FloatValue startRotationX;
    public final FloatValue startRotationY;
    public final float density;

    public TouchListener(TiltController controller, FloatValue downX, FloatValue downY, FloatValue startRotationX,
                         FloatValue startRotationY, float density) {
        this.controller = controller;
        this.downX = downX;
        this.downY = downY;
        this.startRotationX = startRotationX;
        this.startRotationY = startRotationY;
        this.density = density;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        TiltController c = this.controller;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                c.velocityTracker.clear();
                c.velocityTracker.addMovement(event);
                this.downX.mValue = event.getRawX();
                this.downY.mValue = event.getRawY();
                this.startRotationX.mValue = c.baseRotationX;
                this.startRotationY.mValue = c.baseRotationY;
                c.paused = true;
                c.spinAnimator.pause();
                c.springX.cancel();
                c.springY.cancel();
                c.clickDetector.performFeedback(view);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                c.velocityTracker.addMovement(event);
                float dx = (event.getRawX() - this.downX.mValue) / this.density;
                float dy = (event.getRawY() - this.downY.mValue) / this.density;
                c.baseRotationY = this.startRotationY.mValue + dx * DEGREES_PER_DP;
                c.baseRotationX = this.startRotationX.mValue - dy * DEGREES_PER_DP;
                c.updateRotation();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                c.velocityTracker.addMovement(event);
                c.velocityTracker.computeCurrentVelocity(1000, c.maxFlingVelocity);
                c.springY.velocity = c.velocityTracker.getXVelocity() / this.density * DEGREES_PER_DP;
                c.springX.velocity = -c.velocityTracker.getYVelocity() / this.density * DEGREES_PER_DP;
                c.reset(0.0f, 0.0f);
                return true;
            }
            default:
                return false;
        }
    }
}
