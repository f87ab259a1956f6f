package app.launcher;

/**
 * A provider of the accessibility nodes of a view's virtual children: besides creating a node and performing
 * an action on it, it tells which virtual view holds the input ({@code 1}) or accessibility ({@code 2}) focus.
 */
public abstract class VirtualNodeProvider extends NodeProviderHost {
    /** The host view's own virtual id. */
    public static final int HOST_ID = -1;

    public final int kind;

    public VirtualNodeProvider(int kind) {
        this.kind = kind;
    }

    public abstract NodeInfoCompat createNodeInfo(int virtualViewId);

    public abstract NodeInfoCompat findFocus(int focusType);

    @Override
    public NodeInfoCompat findNodeInfo(int virtualViewId) {
        return createNodeInfo(virtualViewId);
    }
}
