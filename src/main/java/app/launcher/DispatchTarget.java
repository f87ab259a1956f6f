package app.launcher;

/**
 * A named target that runs a suspending block for its caller: {@link #dispatch} decides where and how
 * the block runs (a {@link ForwardingTask} runs it in place).
 */
public abstract class DispatchTarget {
    public final Object owner;
    public final String target;
    public final String arg;

    public DispatchTarget(Object owner, String target, String arg) {
        this.owner = owner;
        this.target = target;
        this.arg = arg;
    }

    public abstract Object dispatch(ApiService environment, SuspendFunction1 block, int initFlags, KeyValue hook, Continuation2 completion);
}
