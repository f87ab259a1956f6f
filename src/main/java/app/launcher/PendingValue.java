package app.launcher;

public final class PendingValue extends ContinuationBase
{
    public LauncherLogger owner;

    public CharSequence label;

    public int flags;

    public Object value;

    public final LauncherLogger handler;

    public PendingValue(LauncherLogger handler, Continuation2 completion)
    {
        super(completion);

        this.handler = handler;
    }

    @Override
    public final Object onResult(Object result)
    {
        value = result;
        flags |= Integer.MIN_VALUE;

        return handler.logAnalyticsStatus(this);
    }
}
