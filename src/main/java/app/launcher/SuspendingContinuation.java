/*
 * Continuation for BluetoothMediaPresenter.updateAudioState. On resume it stores the result, sets
 * the sign bit in resumeFlags and calls updateAudioState again with itself, so the suspended call
 * continues.
 */
package app.launcher;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public int resumeFlags;
    public final BluetoothMediaPresenter owner;
    public BluetoothMediaPresenter state;
    public boolean started;

    public SuspendingContinuation(BluetoothMediaPresenter presenter, Continuation2 continuation) {
        super(continuation);
        owner = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        resumeFlags |= 0x80000000;
        return BluetoothMediaPresenter.updateAudioState(owner, false, this);
    }
}
