package app.launcher;

public final class ResumeContinuation3 extends ContinuationBase {
    public int state;
    public Object input;
    public Object owner;
    public Token frame;
    public final FrameRunner host;

    public ResumeContinuation3(FrameRunner host, Continuation2 completion) {
        super(completion);
        this.host = host;
    }

    // Stores the result, flags the frame as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        return this.host.run(this);
    }
}
