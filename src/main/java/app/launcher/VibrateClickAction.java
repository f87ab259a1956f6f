/*
 * Click action that vibrates for durationMs, either as a composed effect or as a one-shot effect,
 * fixed by which constructor built it.
 */
package app.launcher;

import kotlin.Unit;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

public final class VibrateClickAction extends LambdaBase implements SuspendFunction22 {
    public final int mode;
    public final int durationMs;
    public final Vibrator vibrator;

    /**
     * Argument order picks the mode: (duration, vibrator) gives mode 0, the composed effect.
     */
    public VibrateClickAction(int durationMs, Vibrator vibrator) {
        super(2);
        mode = 0;
        this.durationMs = durationMs;
        this.vibrator = vibrator;
    }

    /**
     * (vibrator, duration) gives mode 1, the plain one-shot effect.
     */
    public VibrateClickAction(Vibrator vibrator, int durationMs) {
        super(2);
        mode = 1;
        this.vibrator = vibrator;
        this.durationMs = durationMs;
    }

    public final void vibrate(DialogScope scope, View view) {
        switch (mode) {
            case 0:
                // Mode 0 builds a composition holding the duration and vibrates with the built
                // effect; every other mode takes the one-shot path.
                VibrationEffect.Composition composition = VibrationComposer.createComposition();
                VibrationComposer.addDuration(composition, durationMs);
                VibratorCompat.vibrate(vibrator, VibrationComposer.build(composition));
                break;
            default:
                VibratorCompat.vibrate(vibrator, EffectFactory.createOneShot(durationMs));
                break;
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        DialogScope scope = (DialogScope)o;
        View view = (View)o1;
        // Both branches call vibrate, which does its own switch on mode.
        switch (mode) {
            case 0:
                this.vibrate(scope, view);
                break;
            default:
                this.vibrate(scope, view);
                break;
        }
        return Unit.INSTANCE;
    }
}
