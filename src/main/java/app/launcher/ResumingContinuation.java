/*
 * Lets a suspended SearchSuggestions.loadSuggestions call resume: when the coroutine machinery
 * resumes it, this continuation re-enters loadSuggestions with itself as the continuation
 * argument.
 */
package app.launcher;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumingContinuation  extends ContinuationBase{
    public Iterator iterator;
    public FlowCollector sink;
    public final SearchSuggestions owner;

    public ResumingContinuation(SearchSuggestions search, Continuation completion) {
        super(completion);
        this.owner = search;
    }

    public Object input;
    public int stateBits;
    @Override
    public final Object invokeSuspend(Object o) {
        // The resume value and the flagged stateBits stay on this object for loadSuggestions to
        // read after re-entry.
        this.input = o;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.loadSuggestions(null, this);
    }

}
