/*
 * Holds the resumption state for the suspended checkBluetoothPermission call. On resume it stores
 * the result, flags state and calls checkBluetoothPermission again with itself.
 */
package app.launcher;

/**
 * @see BluetoothMediaPresenter#checkBluetoothPermission
 */
public final class CheckBluetoothContinuation extends ContinuationBase  {
    public Object value;
    public int state;
    public final BluetoothMediaPresenter delegate;
    public BluetoothMediaPresenter spilledPresenter;

    public CheckBluetoothContinuation(
        final BluetoothMediaPresenter delegate,
        final Continuation2 continuation
    ) {
        super(continuation);

        this.delegate = delegate;
    }

    @Override
    public final Object resumeWith(Object result) {
        value = result;
        // Only the sign bit is OR-ed in, so the other bits of state survive for
        // checkBluetoothPermission to read.
        state |= Integer.MIN_VALUE;

        return delegate.checkBluetoothPermission(this);
    }
}
