/*
 * Carries the suspended state of AlarmSyncable.sync. Resuming stores the result and marks label,
 * then calls sync again on the same owner.
 */
package app.launcher;

import dralalio.launcher.niagarald.AlarmSyncable;

/**
 * A continuation for the suspend function {@link AlarmSyncable#sync}.
 */
public final class SuspendContinuation6 extends ContinuationBase {
    public final AlarmSyncable owner;
    public AlarmSyncable dispatcher;
    public boolean started;

    public Object result;
    public int label;

    public SuspendContinuation6(AlarmSyncable owner, Continuation2 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets the high bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Resumption always passes false as the first argument, along with this continuation.
        return owner.sync(false, this);
    }
}
