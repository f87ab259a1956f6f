package app.launcher;

/**
 * How the list screen switches screens: the animators of the entering and the leaving screen,
 * their durations, the timing curve, whether it runs reversed, whether the two overlap, and the
 * delay before it starts.
 */
public final class TransitionSpec {
    public final SlideAnimator enterAnimator;
    public final SlideAnimator exitAnimator;
    public final long enterDuration;
    public final long exitDuration;
    public final CustomInterpolator interpolator;
    public final boolean reversed;
    public final boolean overlap;
    public final long delay;

    public TransitionSpec(SlideAnimator enterAnimator, SlideAnimator exitAnimator, long enterDuration, long exitDuration, CustomInterpolator interpolator, boolean reversed, boolean overlap, long delay) {
        this.enterAnimator = enterAnimator;
        this.exitAnimator = exitAnimator;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.interpolator = interpolator;
        this.reversed = reversed;
        this.overlap = overlap;
        this.delay = delay;
    }

    /** The time from the start until both screens are done. */
    public final long totalDuration() {
        long both = this.overlap ? Math.max(this.enterDuration, this.exitDuration) : this.enterDuration + this.exitDuration;
        return this.delay + both;
    }
}
