package app.launcher;

import android.os.Bundle;

/** Supplies the accessibility nodes of a view's virtual children and performs actions on them; handed to the
 *  platform through {@link NodeProviderAdapter}. */
public abstract class NodeProviderHost {

    /** The node info of the virtual view {@code virtualViewId} (-1 for the host view), or null when there is none. */
    public abstract NodeInfoCompat findNodeInfo(int virtualViewId);

    /** Performs accessibility action {@code action} on the virtual view {@code virtualViewId}; returns whether it was handled. */
    public abstract boolean performAction(int virtualViewId, int action, Bundle arguments);
}
