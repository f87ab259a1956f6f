/*
 * Adapts a NodeProviderHost to the platform AccessibilityNodeProvider, delegating node lookup and
 * actions to the host.
 */
package app.launcher;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public abstract class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final NodeProviderHost provider;

    public NodeProviderAdapter(NodeProviderHost nodeProviderHost) {
        this.provider = nodeProviderHost;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // Returns the framework node wrapped by the host's NodeInfoCompat, or null when the host
        // has none for that virtual view id.
        NodeInfoCompat nodeInfoFindNodeInfo = this.provider.findNodeInfo(virtualViewId);
        if (nodeInfoFindNodeInfo == null) {
            return null;
        }
        return nodeInfoFindNodeInfo.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // Returns null, so text searches find no nodes through this provider.
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // Passes the virtual view id, action and arguments to the host unchanged and returns its
        // result.
        return this.provider.performAction(i, i2, bundle);
    }
}
