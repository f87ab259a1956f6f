package app.launcher;

import dralalio.launcher.niagarald.AlarmSyncable;

/**
 * Continuation state for {@link AlarmSyncable#resumeOnce}: keeps the suspended locals and
 * re-enters that method when resumed.
 */
public final class ResumableCall extends ContinuationBase {
    public SyncState syncState;
    public Object savedValue;
    public Object pendingResult;
    public int label;
    public Object savedOther;
    public final AlarmSyncable host;

    public ResumableCall(AlarmSyncable host, Continuation2 uCont) {
        super(uCont);
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Marks the call as resumed so resumeOnce continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return host.resumeOnce(null, this);
    }
}
