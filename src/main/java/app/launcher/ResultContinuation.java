/*
 * Holds suspended state for CollectionEmitter.emit. On resume it stores the result, sets the top
 * bit of state and re-enters emit with null arguments, so the resumed value reaches emit only
 * through these fields.
 */
package app.launcher;

import java.util.Collection;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public CollectionEmitter label;
    public Collection collection;
    public int state;
    public final CollectionEmitter owner;

    public ResultContinuation(CollectionEmitter owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return CollectionEmitter.emit(this.owner, null, null, this);
    }
}
