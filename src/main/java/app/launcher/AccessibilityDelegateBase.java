package app.launcher;

import android.view.View;

/** Base of the accessibility delegates: by default each call gets the platform's own behaviour. */
public abstract class AccessibilityDelegateBase {

    public final View.AccessibilityDelegate accessibilityDelegate;

    public AccessibilityDelegateBase() {
        this.accessibilityDelegate = new View.AccessibilityDelegate();
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        this.accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
    }
}
