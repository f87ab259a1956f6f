/*
 * Keeps the state of a suspended CacheScope.addFlags call. invokeSuspend saves the resumed value
 * in result, sets the top bit of label, and re-enters addFlags with null, 0 and this object.
 */
package app.launcher;

public final class SuspendWorkState extends ContinuationBase {
    public VerifiableItem snapshot;
    public Object result;
    public final CacheScope owner;
    public int label;

    public SuspendWorkState(CacheScope cacheScope, Continuation2 continuation2) {
        super(continuation2);
        this.owner = cacheScope;
    }

    @Override // app.launcher.LauncherComponent
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= -2147483648;
        return this.owner.addFlags(null, 0, this);
    }
}
