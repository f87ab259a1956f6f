package app.launcher;

/**
 * The thread-local states that the thread context elements of one coroutine context installed, in
 * order, so that they can be restored in reverse order when the coroutine leaves the thread.
 */
public final class PropertyValueHolder {
    public final ContextElement context;
    public final Object[] values;
    public final StatefulContextKey[] nodes;
    public int index;

    public PropertyValueHolder(ContextElement context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.nodes = new StatefulContextKey[count];
    }

    /** Puts back the states saved here, the last installed first. */
    public final void restore(ContextElement context) {
        for (int i = this.nodes.length - 1; i >= 0; i--) {
            StatefulContextKey element = this.nodes[i];
            element.restoreThreadContext(context, this.values[i]);
        }
    }
}
