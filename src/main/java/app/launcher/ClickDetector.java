/*
 * Plays one haptic feedback pattern for a view. It prefers a composed vibration effect that is
 * built once, at construction, and otherwise falls back to the HapticManager's click or tick
 * feedback. The constructor lets the caller's callback add steps to a CompositionBuilder.
 * performFeedback then checks the manager's flags before it picks a path.
 */
package app.launcher;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

public final class ClickDetector {
    public final HapticManager config;
    public final FeedbackType feedbackType;
    public final VibrationEffect effect;
    public final Vibrator vibrator;

    public ClickDetector(HapticManager hapticManager, Vibrator vibrator, FeedbackType feedbackType, kotlin.jvm.functions.Function1 actionCallback) {
        this.config = hapticManager;
        this.vibrator = vibrator;
        this.feedbackType = feedbackType;
        VibrationEffect vibrationEffect = null;
        // The callback runs only here, once, and only when composition is supported and a vibrator
        // exists; if the builder's supported flag ends up false, effect stays null and the
        // fallback is used.
        if (PermissionFlags.compositionSupported && vibrator != null) {
            VibrationEffect.Composition create = VibrationCompat.startComposition();
            CompositionBuilder compositionBuilder = new CompositionBuilder(create, hapticManager.enabledEffects);
            actionCallback.invoke(compositionBuilder);
            vibrationEffect = compositionBuilder.supported ? VibrationCompat.compile(create) : null;
        }
        this.effect = vibrationEffect;
    }

    /** Plays the request on {@code view} (RubberBandAnimator's form of {@link #performFeedback}). */
    public final void perform(View view) {
        performFeedback(view);
    }

    /** Plays the request on {@code view} (the coin flip's form of {@link #performFeedback}, FabRotationAnimator). */
    public final void performTapFeedback(View view) {
        performFeedback(view);
    }

    public final void performFeedback(View view) {
        HapticManager hapticManager = this.config;
        // The manager's permission flag and the system haptics setting must both be on; otherwise
        // nothing plays.
        if (hapticManager.hapticAllowed && hapticManager.systemHapticsEnabled) {
            Vibrator vibrator = this.vibrator;
            if (vibrator == null) {
                return;
            }
            VibrationEffect effect = this.effect;
            if (effect != null && PermissionFlags.compositionSupported) {
                VibratorCompat.vibrate(vibrator, effect);
                return;
            }
            // Without a composed effect, CLICK maps to vibrate and TICK maps to
            // performHapticFeedback; any other feedback type plays nothing.
            FeedbackType feedbackType = FeedbackType.CLICK;
            FeedbackType feedbackType2 = this.feedbackType;
            if (feedbackType2 == feedbackType) {
                hapticManager.vibrate(view);
            } else if (feedbackType2 == FeedbackType.TICK) {
                hapticManager.performHapticFeedback(view);
            }
        }
    }
}
