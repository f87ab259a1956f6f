/*
 * Frame for a suspending call on the service. Its fields hold the state saved across a suspension,
 * and invokeSuspend stores the incoming result and re-enters the service's resume with this frame.
 */
package app.launcher;

import dralalio.launcher.niagarald.AlarmSyncable;
import dralalio.launcher.niagarald.EmailVerificationException;

public final class SuspendContinuation7 extends ContinuationBase {
    public Object savedState;
    public AlarmSyncable source;
    public Object savedLocal;
    public String name;
    public Object savedResult;
    public int labelBits;
    public final AlarmSyncable service;
    public Object resultValue;

    public SuspendContinuation7(AlarmSyncable service, Continuation2 uc) {
        super(uc);
        this.service = service;
    }

    @Override
    public Object invokeSuspend(Object result) throws EmailVerificationException {
        this.resultValue = result;
        // Sets the top bit of labelBits before re-entering; the two other resume arguments are
        // passed as null.
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.resume(null, null, this);
    }
}
