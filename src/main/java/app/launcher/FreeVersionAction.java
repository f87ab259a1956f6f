package app.launcher;

import kotlin.Unit;

/**
 * The "use the free version" button of the pro upsell sheet: runs the job the sheet was opened for,
 * without the pro benefits.
 */
public final class FreeVersionAction extends LambdaBase implements UnaryCallback {
    public final CancellableJob job;
    public final int state;

    public FreeVersionAction(CancellableJob job, int state) {
        super(1);
        this.job = job;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        this.job.invoke();
        return Unit.INSTANCE;
    }
}
