package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The results of one search source for one query, as a cold flow: each collection runs the
 * source's suspending block with the collector (kind 0), or emits the one fixed value it was made
 * with (kind 1, for results that are known at once).
 */
public final class SearchSuggestions implements Flow<Object>, ValueResolver {
    public final int kind;
    public final Object block;

    /** A flow that runs {@code block(collector, continuation)} on each collection. */
    public SearchSuggestions(Function2 block) {
        this.kind = 0;
        this.block = block;
    }

    /** A flow of the given kind: 1 emits {@code value} once. */
    public SearchSuggestions(int kind, Object value) {
        this.kind = kind;
        this.block = value;
    }

    /** Collects this flow into {@code collector}; the result is the suspension marker while it waits. */
    @SuppressWarnings("unchecked")
    public final Object loadSuggestions(FlowCollector collector, Continuation continuation) {
        if (this.kind == 1) {
            return collector.emit(this.block, continuation);
        }
        return ((Function2) this.block).invoke(collector, continuation);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return loadSuggestions(collector, continuation);
    }

    /** Collects this flow into {@code collector}, as a ValueResolver is asked. */
    @Override
    public Object resolve(FlowCollector collector, Continuation2 continuation) {
        return loadSuggestions(collector, continuation);
    }
}
