package app.launcher;

/**
 * The int-switch block that hands an app's own icon to an icon source: kind 0 to an icon pack
 * ({@link IconFilter#applyToComponent}), kind 1 to a custom-icon target ({@link DispatchTarget}). Both run
 * {@link #job}, which loads the icon, when the source asks for it.
 */
public final class JobRequest implements SuspendFunction1 {
    public final int kind;
    public final CancellableJob job;

    public JobRequest(int kind, CancellableJob job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Object invoke(Object continuation) {
        switch (this.kind) {
            case 0:
            case 1:
                return this.job.invoke();
            default:
                throw new IllegalStateException("JobRequest kind " + this.kind);
        }
    }
}
