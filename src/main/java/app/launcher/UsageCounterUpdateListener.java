package app.launcher;

import android.animation.ValueAnimator;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

/**
 * The step of the usage counter (UsageCounterAnimation): as the animation runs from 0 to 1 the counter
 * shows that share of the days since {@link #startTime}, a tick of the dialog's haptics each time the
 * number steps on ({@link #lastCount}: the number shown; {@link #lastText}: its text).
 */
public final class UsageCounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView counterView;
    public final Ref.ObjectRef lastText;
    public final AppContext dialog;
    public final IntHolder lastCount;
    public final long startTime;

    public UsageCounterUpdateListener(TextView counterView, Ref.ObjectRef lastText, AppContext dialog, IntHolder lastCount, long startTime) {
        this.counterView = counterView;
        this.lastText = lastText;
        this.dialog = dialog;
        this.lastCount = lastCount;
        this.startTime = startTime;
        lastCount.value = -1;
    }

    /** The whole days from {@code startTime} to now (none for a time still to come). */
    public static int daysSince(long startTime) {
        long elapsed = System.currentTimeMillis() - startTime;
        return elapsed <= 0L ? 0 : (int) (elapsed / AccountRepository.DAY_MILLIS);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = ((Float) animator.getAnimatedValue()).floatValue();
        int count = Math.round(daysSince(this.startTime) * fraction);
        if (count == this.lastCount.value) {
            return;
        }
        this.lastCount.value = count;
        String text = String.valueOf(count);
        this.lastText.element = text;
        this.counterView.setText(text);
        if (this.dialog.config != null) {
            this.dialog.config.performTapFeedback(this.counterView);
        }
    }
}
