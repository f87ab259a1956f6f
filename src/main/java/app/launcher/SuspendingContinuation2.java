package app.launcher;

public final class SuspendingContinuation2 extends ContinuationBase {

    public final WidgetCreator owner;

    public Collector nextStage;

    public Object result;

    public int label;

    public SuspendingContinuation2(WidgetCreator registry, Continuation2 completion) {
        super(completion);
        this.owner = registry;
    }

    // Stores the result, flags the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.selectWidgets(null, false, this);
    }
}
