package app.launcher;

/** A node of a view's option tree: its owner and value, and whether it can be used. */
public abstract class ViewNode {

    public final Object owner;

    public final Object value;

    public ViewNode(Object owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    public abstract boolean isEnabled();
}
