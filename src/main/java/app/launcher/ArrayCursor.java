/*
 * Holds two parallel arrays, values and nodes, both sized by the constructor argument, plus a
 * parent element and a mutable position that starts at 0.
 */
package app.launcher;

public final class ArrayCursor {
    public int position;
    public final ContextElement parent;
    public final Object[] values;
    public final ValueNode[] nodes;

    public ArrayCursor(ContextElement contextElement, int i) {
        this.parent = contextElement;
        this.values = new Object[i];
        this.nodes = new ValueNode[i];
    }
}
