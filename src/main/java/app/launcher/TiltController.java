/*
 * Tilts a view in 3D from game rotation vector readings, mixed with a spin animation, a settle
 * animation and two springs. Sensor deltas accumulate into the X and Y angles, and updateRotation
 * maps them to view rotation. After 0.2 s of motion followed by stillness, reset springs the view
 * back and pauses sensor handling. Once both springs come to rest, onSpringAtRest unpauses it and
 * restarts the animations. startSensor must be called before any readings arrive.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;

public final class TiltController implements SensorEventListener, ElevationListener {
    public static final TiltCompanion Companion = new TiltCompanion();
    /**
     * 200,000,000 ns is 0.2 s: the quiet time after the last motion before a still reading may
     * trigger a reset.
     */
    private static final long MAX_NS_TO_AUTO_RESUME = 200000000;

    public final View view;
    public final SensorManager sensorManager;
    public final float maxFlingVelocity;

    public final Sensor rotationSensor;
    public final ClickDetector clickDetector;
    public final float[] rotationMatrix = new float[9];
    public final ValueAnimator spinAnimator;
    public final float[] rotationDelta = new float[3];
    public final ValueAnimator settleAnimator;
    public final ElevationAnimator springY;
    public final ElevationAnimator springX;
    public final float[] previousMatrix = new float[9];
    public boolean paused;
    public boolean started;
    public long lastTimestamp;

    /**
     * -1 means no reset is pending; any other value is a sensor timestamp in nanoseconds.
     */
    public long resumeAfter = -1L;
    public float animatedX;
    public float animatedY;
    public float accumulatedX;
    public float accumulatedY;
    public float baseRotationX;
    public float baseRotationY;
    public boolean autoReset = true;
    public float extraOffset;
    public VelocityTracker velocityTracker = VelocityTracker.obtain();

    public TiltController(ActivityHost activity, View view, HomeState state) {
        this.view = view;
        SensorManager manager = (SensorManager) ContextHelper2.getSystemService(activity, SensorManager.class);
        if (manager == null) {
            // A missing SensorManager fails construction at once, so the code below can always use
            // it.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        sensorManager = manager;
        // 15 is the game rotation vector sensor
        rotationSensor = manager.getDefaultSensor(15);
        clickDetector = ((HapticManager) state).createRequest(FeedbackType.CLICK, PopupRevealEffect.INSTANCE);

        // One full turn (2π down to 0) every 7 s. A null interpolator makes it linear, and it
        // repeats without end by restarting.
        ValueAnimator animatorY = ValueAnimator.ofFloat(6.2831855f, 0.0f);
        animatorY.setDuration(7000L);
        animatorY.setInterpolator(null);
        animatorY.setRepeatCount(-1);
        animatorY.setRepeatMode(1);
        animatorY.addUpdateListener(new UpdateListener(this, 0));
        spinAnimator = animatorY;
        ValueAnimator settleAnimator = ValueAnimator.ofFloat(0, 1);
        settleAnimator.setDuration(3000);
        settleAnimator.setInterpolator(Interpolators.DEFAULT);
        settleAnimator.addUpdateListener(new UpdateListener(this, 1));
        this.settleAnimator = settleAnimator;
        // Both springs share this one bouncy configuration, with damping 0.3 and stiffness 50.
        ShadowAnimationValue spring = new ShadowAnimationValue(0.0f);
        spring.setDampingRatio(0.3f);
        spring.setStiffness(50.0f);
        ElevationAnimator springy = new ElevationAnimator(view, ElevationAnimator.Y);
        springy.spring = spring;
        // Registering this object on both springs routes their rest events to onSpringAtRest.
        springy.addListener(this);
        this.springY = springy;
        ElevationAnimator springx = new ElevationAnimator(view, ElevationAnimator.X);
        springx.spring = spring;
        springx.addListener(this);
        this.springX = springx;
        FloatValue d = new FloatValue();
        FloatValue ii = new FloatValue();
        FloatValue f = new FloatValue();
        FloatValue originalMatrix = new FloatValue();
        float density = activity.getResources().getDisplayMetrics().density;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(activity);
        this.maxFlingVelocity = (float) viewConfiguration.getScaledMaximumFlingVelocity();
        // The touch listener gets four shared FloatValue holders and the screen density, so it can
        // turn drags into rotation in pixel-independent units.
        view.setOnTouchListener(new TouchListener(this, d, ii, f, originalMatrix, density));
    }

    @Override
    public void onSpringAtRest(ElevationAnimator spring, boolean running) {
        // The code waits until both springs have stopped, so a reset ends only when the view has
        // settled on both axes.
        if (!this.springY.running && !this.springX.running) {
            this.paused = false;
            this.settleAnimator.start();
            this.spinAnimator.resume();
        }
    }

    /**
     * Clears all accumulated tilt and the previous matrix, so the next reading measures from
     * scratch. It then springs the view toward the given angles. paused makes onSensorChanged
     * ignore readings until onSpringAtRest clears it.
     */
    public void reset(float startX, float startY) {
        this.accumulatedX = 0.0F;
        this.accumulatedY = 0.0F;
        this.animatedX = 0.0F;
        this.animatedY = 0.0F;
        this.baseRotationY = 0.0F;
        this.baseRotationX = 0.0F;
        this.extraOffset = 0.0F;
        Arrays.fill(this.previousMatrix, 0, 9, 0.0F);
        this.springY.target = startY;
        this.springX.target = startX;
        this.springY.startSpring();
        this.springX.startSpring();
        this.resumeAfter = -1L;
        this.paused = true;
        this.spinAnimator.pause();
    }

    public void updateRotation() {
        // Each sum is clamped to ±π/4 and mapped through sin(2θ)·18, giving at most ±18 degrees.
        // For example, π/8 gives sin(π/4)·18 ≈ 12.7 degrees, plus the base rotation.
        float clampedX = DrawableUtils.clamp(this.accumulatedX + this.animatedX, -0.7853982f, 0.7853982f);
        this.view.setRotationX(
                (float) (Math.sin((double) (clampedX * 2.0f)) * 0.1d * 180.0d) + this.baseRotationX
        );
        clampedX = DrawableUtils.clamp(this.accumulatedY + this.animatedY, -0.7853982f, 0.7853982f);
        this.view.setRotationY(
                (float) (Math.sin((double) (clampedX * 2.0f)) * 0.1d * 180.0d) + this.baseRotationY
        );
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!this.paused && event != null && event.sensor.getType() == 15) {
            // The old matrix is overwritten only after getAngleChange has used it, so each delta
            // is measured from the previous reading.
            SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);
            SensorManager.getAngleChange(this.rotationDelta, this.rotationMatrix, this.previousMatrix);
            System.arraycopy(this.rotationMatrix, 0, this.previousMatrix, 0, this.rotationMatrix.length - 0);
            // for device tilting, only care about x and y rotation.
            double accuracy = Math.hypot((double) this.rotationDelta[1], (double) this.rotationDelta[2])
                    / Math.abs(event.timestamp - this.lastTimestamp);

            // Timing starts only once a reading shows a nonzero change; before that, lastTimestamp
            // stays 0.
            if (this.lastTimestamp == 0L) {
                if (this.rotationDelta[0] != 0.0F || this.rotationDelta[1] != 0.0F) {
                    this.lastTimestamp = event.timestamp;
                }

            } else {
                this.lastTimestamp = event.timestamp;
                // 2e-10 rad/ns is 0.2 rad/s. Slower readings count as still, and they reset the
                // view only once the 0.2 s window after the last motion has passed and autoReset
                // is on.
                if (accuracy < 0.0000000002) {
                    if (this.resumeAfter != -1L && this.resumeAfter < event.timestamp && this.autoReset) {
                        this.reset(0.0F, 0.0F);
                    }
                } else {
                    // Motion pushes the reset deadline out and adds the negated deltas to the
                    // tilt.
                    this.resumeAfter = event.timestamp + MAX_NS_TO_AUTO_RESUME;
                    this.accumulatedX -= this.rotationDelta[1];
                    this.accumulatedY -= this.rotationDelta[2];
                    this.updateRotation();
                }
            }
        }
    }

    public void startSensor() {
        // The started flag makes repeat calls do nothing.
        if (!this.started) {
            this.started = true;
            // The game rotation sensor may be absent; the animations still start without it. Rate
            // 1 is SENSOR_DELAY_GAME.
            if (this.rotationSensor != null) {
                this.sensorManager.registerListener(this, this.rotationSensor, 1);
            }
            this.velocityTracker = VelocityTracker.obtain();
            this.settleAnimator.start();
            this.spinAnimator.start();
        }
    }
}
