/*
 * Routes virtual-node accessibility requests to an AccessibilityHost: actions, focus lookups and
 * node creation for child ids. The host's hoveredId and focusedId use Integer.MIN_VALUE to mean no
 * view. performAction keeps hoveredId in step with accessibility-focus actions, invalidating the
 * host view and sending an event whenever that focus moves.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.ViewCompat;

public final class TouchExplorationHelper extends VirtualNodeProvider {
    public final AccessibilityHost host;

    public TouchExplorationHelper(AccessibilityHost accessibilityHost) {
        super(4);
        this.host = accessibilityHost;
    }

    @Override
    public final boolean performAction(int index, int i, Bundle bundle) {
        AccessibilityHost accessibilityHost = this.host;
        View view = accessibilityHost.hostView;
        // -1 addresses the host view itself rather than a virtual child
        if (index == -1) {
            return ViewCompat.performAccessibilityAction(view, i, bundle);
        }
        // Actions 1 and 2 are input focus and clear focus, which the host handles itself. Actions
        // 64 and 128 are accessibility focus and its clearing, handled below, and anything else
        // goes to performHostAction.
        if (i == 1) {
            return accessibilityHost.focusVirtualView(index);
        }
        if (i == 2) {
            return accessibilityHost.clearVirtualFocus(index);
        }
        if (i != 64) {
            if (i != 128) {
                return accessibilityHost.performHostAction(index, i, bundle);
            }
            // Clearing works only when index currently holds the focus. Otherwise the method
            // returns false and nothing changes.
            if (accessibilityHost.hoveredId == index) {
                accessibilityHost.hoveredId = Integer.MIN_VALUE;
                view.invalidate();
                accessibilityHost.sendAccessibilityEvent(index, 65536);
                return true;
            }
            return false;
        }
        AccessibilityManager accessibilityManager = accessibilityHost.accessibilityManager;
        // Focus is given only while accessibility and touch exploration are both on. If either is
        // off, or index already holds the focus, the method returns false.
        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            int previousId = accessibilityHost.hoveredId;
            if (previousId != index) {
                // Another view that held focus is cleared first with its own event. For example,
                // with hoveredId 3 and index 5, view 3 gets a cleared event, then 5 becomes
                // hoveredId and gets a focused event.
                if (previousId != Integer.MIN_VALUE) {
                    accessibilityHost.hoveredId = Integer.MIN_VALUE;
                    accessibilityHost.hostView.invalidate();
                    accessibilityHost.sendAccessibilityEvent(previousId, 65536);
                }
                accessibilityHost.hoveredId = index;
                view.invalidate();
                accessibilityHost.sendAccessibilityEvent(index, 32768);
                return true;
            }
        }
        return false;
    }

    @Override
    public final NodeInfoCompat findFocus(int index) {
        AccessibilityHost accessibilityHost = this.host;
        // Focus type 2, accessibility focus, reads hoveredId, and any other type reads focusedId.
        // An id of MIN_VALUE yields null.
        int i = index == 2 ? accessibilityHost.hoveredId : accessibilityHost.focusedId;
        if (i == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(i);
    }

    @Override
    public final NodeInfoCompat createNodeInfo(int index) {
        // obtain copies the host's node, so the returned wrapper holds its own instance.
        return new NodeInfoCompat(AccessibilityNodeInfo.obtain(this.host.createVirtualNode(index).info));
    }
}
