/*
 * Continuation state for the presenter's shouldShowPrompt suspend call, holding its result and
 * saved locals between suspensions.
 */
package app.launcher;

public final class SuspendCallback extends ContinuationBase {
    public Object result;
    public BluetoothMediaPresenter parentScope;
    public boolean savedFlag;
    public int stateBits;
    public final BluetoothMediaPresenter presenter;

    public SuspendCallback(BluetoothMediaPresenter bluetoothMediaPresenter, Continuation2 completion) {
        super(completion);
        this.presenter = bluetoothMediaPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next entry into shouldShowPrompt as a resumption rather
        // than a fresh call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.presenter.shouldShowPrompt(false, this);
    }
}
