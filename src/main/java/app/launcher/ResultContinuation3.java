/*
 * Continuation for a suspended buildItems call on a CoroutineScope2. On resume, invokeSuspend
 * stores the resumed value, sets the top bit of resumeState, and re-enters buildItems passing
 * itself. The owner and drawable fields hold values carried across the suspension.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class ResultContinuation3 extends ContinuationBase {
    public CoroutineScope2 owner;
    public Object result;
    public Drawable drawable;
    public int resumeState;
    public final CoroutineScope2 scope14;

    public ResultContinuation3(CoroutineScope2 coroutineScope2, Continuation2 continuation) {
        super(continuation);
        this.scope14 = coroutineScope2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= 0x80000000;
        return this.scope14.buildItems(null, this);
    }
}
