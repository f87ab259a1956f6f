/*
 * Forwards node-info setup to the platform accessibility delegate reached through the inherited
 * accessibilityDelegate field, then clears the node's collection info.
 */
package app.launcher;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateBase {
    public final Object delegate;

    public AccessibilityDelegateWrapper(final Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(final View host,
                                                  final NodeInfoCompat info) {
        final View.AccessibilityDelegate accessibilityDelegate = this.accessibilityDelegate;
        final AccessibilityNodeInfo nodeInfo = info.info;
        accessibilityDelegate.onInitializeAccessibilityNodeInfo
            (host, nodeInfo);
        // This runs after the delegate call, so any collection info the delegate set is discarded.
        nodeInfo.setCollectionInfo(null);
    }
}
