/*
 * Holds the state for a suspended call to ServerStatusCollector.collectServerStatus and resumes
 * that call.
 */
package app.launcher;

public final class CollectionContinuation extends ContinuationBase {
    public ServerStatusCollector delegate;
    public int labelBits;
    public Object result;
    public final ServerStatusCollector owner;

    public CollectionContinuation(ServerStatusCollector owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits before passing itself back to collectServerStatus on
        // resume.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collectServerStatus(this);
    }
}
