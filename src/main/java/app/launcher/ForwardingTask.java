/*
 * A dispatch target that ignores environment, flags and hook and runs the block directly on the
 * given continuation.
 */
package app.launcher;

public final class ForwardingTask extends DispatchTarget {
    public ForwardingTask(String target, String arg) {
        super(null, target, arg);
    }

    @Override
    public final Object dispatch(ApiService environment, SuspendFunction1 block, int initFlags, KeyValue hook, Continuation2 $completion) {
        return block.invoke($completion);
    }
}
