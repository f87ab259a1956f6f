/*
 * Continuation object for ProUpsell.askUpgrade: each resume stores the value it was resumed with
 * and calls back into askUpgrade, passing itself.
 */
package app.launcher;

public final class AskUpgradeContinuation extends ContinuationBase
{

    public int resumeState;
    public Object result;
    public final ProUpsell proUpsell;

    public AskUpgradeContinuation(ProUpsell proupsell, Continuation2 continuation2)
    {
        super(continuation2);
        proUpsell = proupsell;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The top bit of resumeState is set on every resume, before control re-enters askUpgrade.
        resumeState = resumeState | 0x80000000;
        return proUpsell.askUpgrade(this);
    }
}
