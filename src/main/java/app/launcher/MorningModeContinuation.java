/*
 * Holds the suspended state of a morning-mode call; on resumption, invokeSuspend stores the
 * incoming result and re-enters applyMorningMode with this continuation and false.
 */
package app.launcher;

public final class MorningModeContinuation extends ContinuationBase {
    public Object result;
    public final MorningModeManager source;
    public boolean awaiting;
    public int resultFlags;
    public MorningModeManager savedManager;

    public MorningModeContinuation(MorningModeManager morningModeManager, Continuation2 continuation2) {
        super(continuation2);
        this.source = morningModeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultFlags before re-entry; the other bits stay unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return MorningModeManager.Companion.applyMorningMode(this.source, false, this);
    }
}
