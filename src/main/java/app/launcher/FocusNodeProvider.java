/*
 * Accessibility node provider whose extra-data hook adds nothing to the node. It only dereferences
 * host, which throws if host is null.
 */
package app.launcher;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class FocusNodeProvider extends FocusAwareNodeProvider {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        host.getClass();
    }
}
