/*
 * Keeps the suspended state of a LabelRepository custom-icon-name query between resumptions.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Set;

public final class QueryContinuation extends ContinuationBase {
    public LabelRepository current;
    public int flags;
    public final LabelRepository owner;
    public Set set;
    public Iterator iterator;
    public Object value;

    public QueryContinuation(LabelRepository repository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = repository;
    }

    @Override // app.launcher.ContinuationBase
    public final Object setValue(Object obj) {
        this.value = obj;
        // Sets the sign bit of flags before re-entering queryCustomIconNames with this same
        // continuation and a null first argument.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.queryCustomIconNames(null, this);
    }
}
