/*
 * Holds continuation state for ComponentGraph.scheduleReminder. On resume it records the result,
 * sets the sign bit of state, and calls scheduleReminder again with null arguments and itself.
 */
package app.launcher;

public final class LoadingCoroutine extends ContinuationBase {
    public String key;
    public ComponentGraph cache;
    public Object value;
    public int state;
    public IconRequest loader;
    public final ComponentGraph graph;

    public LoadingCoroutine(ComponentGraph componentGraph, Continuation2 continuation2) {
        super(continuation2);
        this.graph = componentGraph;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return ComponentGraph.scheduleReminder(this.graph, null, null, this);
    }
}
