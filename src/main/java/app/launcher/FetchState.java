package app.launcher;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A sequence generated from a first value and a function that gives the next value from the
 * previous one; it ends at the first null (Kotlin's generateSequence).
 */
public final class FetchState implements ValueSequence {
    public final Function0 job;
    public final Function1 callback;

    public FetchState(Function0 job, Function1 callback) {
        this.job = job;
        this.callback = callback;
    }

    @Override
    public final Iterator iterator() {
        return new SourceIterator(this);
    }
}
