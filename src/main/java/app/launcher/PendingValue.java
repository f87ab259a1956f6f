/*
 * Resumption state for DiagnosticsReporter.logAnalyticsStatus, which stores the resumed result and
 * re-enters that method with itself.
 */
package app.launcher;

public final class PendingValue extends ContinuationBase
{
    public DiagnosticsReporter owner;

    public CharSequence label;

    public int flags;

    public Object value;

    public final DiagnosticsReporter handler;

    public PendingValue(DiagnosticsReporter handler, Continuation2 completion)
    {
        super(completion);

        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        value = result;
        // Sets the top bit of flags after the result is stored, so both are in place before the
        // handler runs again.
        flags |= Integer.MIN_VALUE;

        return handler.logAnalyticsStatus(this);
    }
}
