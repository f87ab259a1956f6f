package app.launcher;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform node provider that hands every query to its {@link #host} compat provider: node creation,
 * text search, actions and the focused node, unwrapping the compat node infos for the framework.
 */
public class FocusAwareNodeProvider extends AccessibilityNodeProvider {
    public AccessibilityNodeProviderCompat host;

    public FocusAwareNodeProvider() {
    }

    public FocusAwareNodeProvider(AccessibilityNodeProviderCompat host) {
        this.host = host;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = this.host.createAccessibilityNodeInfo(virtualViewId);
        if (info == null) {
            return null;
        }
        return info.unwrap();
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        List<AccessibilityNodeInfoCompat> compatInfos = this.host.findAccessibilityNodeInfosByText(text, virtualViewId);
        if (compatInfos == null) {
            return null;
        }
        ArrayList<AccessibilityNodeInfo> infos = new ArrayList<>();
        int size = compatInfos.size();
        for (int i = 0; i < size; i++) {
            infos.add(compatInfos.get(i).unwrap());
        }
        return infos;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.host.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = this.host.findFocus(focus);
        if (info == null) {
            return null;
        }
        return info.unwrap();
    }
}
