/*
 * A continuation object that stores the value it is resumed with, marks that by setting the top
 * bit of bitField, and re-enters ResultKt.awaitResult with itself.
 */
package app.launcher;

import kotlin.ResultKt;

public final class ValueBuilder extends ContinuationBase {
    public int bitField;
    public Object value;

    @Override
    public final Object setValue(Object obj) {
        this.value = obj;
        this.bitField |= Integer.MIN_VALUE;
        return ResultKt.awaitResult(null, this);
    }

    protected ValueBuilder() {
        super(null);
    }
}
