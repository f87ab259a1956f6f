package app.launcher;

import android.view.accessibility.AccessibilityNodeInfo;

/** Holder of a platform accessibility node info, handed to the compat accessibility delegates. */
public final class NodeInfoCompat {

    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
