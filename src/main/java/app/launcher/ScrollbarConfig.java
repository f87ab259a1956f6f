package app.launcher;

/**
 * What the scrollbar presenter is configured with: the lock-screen state listener its gesture slop
 * tracker reports to.
 */
public final class ScrollbarConfig {
    public final LockScreenStateHolder listener;

    public ScrollbarConfig(LockScreenStateHolder listener) {
        this.listener = listener;
    }
}
