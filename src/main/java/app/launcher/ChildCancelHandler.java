/*
 * Cancel handler that treats a child's ChildCancelledException as already handled and passes any
 * other throwable to handle.
 */
package app.launcher;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancelHandler extends CancelHandlerBase {
    protected ChildCancelHandler() {
        super(null, null);
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return (th instanceof ChildCancelledException) || handle(th);
    }
}
