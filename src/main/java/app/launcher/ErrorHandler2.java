/*
 * Coroutine base whose job failures are handed to the context's coroutine exception handler and
 * always reported as handled, with parent-job initialization requested.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorHandler2 extends AbstractCoroutine {
    protected ErrorHandler2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    public final boolean handleJobException(Throwable e) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), e);
        return true;
    }
}
