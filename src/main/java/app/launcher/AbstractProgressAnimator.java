/*
 * Drives a numeric progress value from a ValueAnimator. On the first update of a run, it takes the
 * listener's current level as the start and a mode-dependent target from the source. Each frame
 * then interpolates between the two and reports the truncated value to the owner's listener. The
 * instance serves as both update and end listener. Without the end callback, pending stays set and
 * later runs reuse stale endpoints.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class AbstractProgressAnimator
        extends AnimatorListenerAdapter
        implements ValueAnimator.AnimatorUpdateListener
{
    public final AnimationOwner owner;
    public float startValue;
    public float endValue;
    /**
     * True from the first update of a run until its end; while set, startValue and endValue are
     * reused rather than recomputed.
     */
    public boolean pending;

    public AbstractProgressAnimator(AnimationHost owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        ProgressListener listener;
        float endVal;

        // Truncates toward zero before reporting, matching the per-frame values, so a target of
        // 42.7 arrives as 42.0.
        endVal = (int) this.endValue;
        listener = owner.listener;
        if (listener != null)
        {
            listener.onProgress(endVal);
        }

        this.pending = false;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator value)
    {
        AnimationOwner owner = this.owner;
        ProgressListener listener;
        float progress;
        // start and target values are resolved once per run
        if (!this.pending)
        {
            float percentIndex;
            listener = owner.listener;
            if (listener != null)
            {
                percentIndex = listener.state.level;
            }
            else
            {
                percentIndex = 0.0f;
            }

            this.startValue = percentIndex;
            progress = 0.0f;
            // Requires the concrete instance to be a ProgressAnimatorImpl; any other subclass
            // fails here with ClassCastException.
            ProgressAnimatorImpl impl = (ProgressAnimatorImpl) this;
            AnimationOwner source = impl.source;
            // Mode 0 targets zero, modes 1 and 2 add offsetA or offsetB to base, and any other
            // mode targets base alone.
            switch (impl.mode)
            {
                case 0:
                    break;

                case 1:
                    progress = source.base + source.offsetA;
                    break;

                case 2:
                    progress = source.base + source.offsetB;
                    break;

                default:
                    progress = source.base;
                    break;
            }

            this.endValue = progress;
            this.pending = true;
        }
        float start = this.startValue;
        float deltaProgress = this.endValue - start;
        // Linear interpolation: start 10, end 50 and fraction 0.25 give 10 + 0.25 × 40 = 20.
        progress = value.getAnimatedFraction() * deltaProgress + start;

        float val = (int) progress;
        listener = owner.listener;
        if (listener != null)
        {
            listener.onProgress(val);
        }
    }
}
