package app.launcher;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Accessibility for a view that draws several logical items itself: it exposes each item as a virtual view
 * (ids from {@link #getVisibleVirtualViews}), keeps which one holds the input focus ({@link #focusedId}) and
 * the accessibility focus ({@link #hoveredId}), and sends the events that go with them. Subclasses describe
 * and run their items; {@link TouchExplorationHelper} hands the nodes to the platform.
 */
public abstract class AccessibilityHost {
    private static final Rect EMPTY_BOUNDS = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);

    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    public int focusedId = Integer.MIN_VALUE;
    public int hoveredId = Integer.MIN_VALUE;

    public AccessibilityHost(View hostView) {
        this.hostView = hostView;
        this.accessibilityManager = (AccessibilityManager) hostView.getContext().getSystemService("accessibility");
    }

    /** Adds the ids of the virtual views now shown, in order. */
    public abstract void getVisibleVirtualViews(List<Integer> ids);

    /** Fills in the node of virtual view {@code id}: at least its text or description and its bounds in the host. */
    public abstract void populateNode(int id, AccessibilityNodeInfo node);

    /** Runs accessibility action {@code action} on virtual view {@code id}; returns whether it was handled. */
    public abstract boolean performVirtualAction(int id, int action, Bundle arguments);

    /** Called when virtual view {@code id} gains or loses the input focus. */
    public void onVirtualFocusChanged(int id, boolean hasFocus) {
    }

    public boolean focusVirtualView(int id) {
        if (!hostView.isFocused() && !hostView.requestFocus()) {
            return false;
        }
        if (focusedId == id) {
            return false;
        }
        if (focusedId != Integer.MIN_VALUE) {
            clearVirtualFocus(focusedId);
        }
        focusedId = id;
        onVirtualFocusChanged(id, true);
        sendAccessibilityEvent(id, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public boolean clearVirtualFocus(int id) {
        if (focusedId != id) {
            return false;
        }
        focusedId = Integer.MIN_VALUE;
        onVirtualFocusChanged(id, false);
        sendAccessibilityEvent(id, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public boolean performHostAction(int id, int action, Bundle arguments) {
        if (action == AccessibilityNodeInfo.ACTION_FOCUS) {
            return focusVirtualView(id);
        }
        if (action == AccessibilityNodeInfo.ACTION_CLEAR_FOCUS) {
            return clearVirtualFocus(id);
        }
        return performVirtualAction(id, action, arguments);
    }

    public boolean sendAccessibilityEvent(int id, int eventType) {
        if (id == Integer.MIN_VALUE || !accessibilityManager.isEnabled()) {
            return false;
        }
        ViewParent parent = hostView.getParent();
        if (parent == null) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        if (id == VirtualNodeProvider.HOST_ID) {
            hostView.onInitializeAccessibilityEvent(event);
        } else {
            AccessibilityNodeInfo node = createVirtualNode(id).info;
            event.getText().add(node.getText());
            event.setContentDescription(node.getContentDescription());
            event.setEnabled(node.isEnabled());
            event.setClassName(node.getClassName());
            event.setSource(hostView, id);
            event.setPackageName(hostView.getContext().getPackageName());
        }
        return parent.requestSendAccessibilityEvent(hostView, event);
    }

    public NodeInfoCompat createVirtualNode(int id) {
        if (id == VirtualNodeProvider.HOST_ID) {
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(hostView);
            hostView.onInitializeAccessibilityNodeInfo(info);
            ArrayList<Integer> ids = new ArrayList<>();
            getVisibleVirtualViews(ids);
            for (Integer child : ids) {
                info.addChild(hostView, child);
            }
            return new NodeInfoCompat(info);
        }
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setEnabled(true);
        node.setFocusable(true);
        node.setClassName("android.view.View");
        node.setBoundsInParent(EMPTY_BOUNDS);
        node.setBoundsInScreen(EMPTY_BOUNDS);
        node.setParent(hostView);
        populateNode(id, node);
        if (node.getText() == null && node.getContentDescription() == null) {
            throw new RuntimeException("Callbacks must add text or a content description in populateNode()");
        }
        node.setPackageName(hostView.getContext().getPackageName());
        node.setSource(hostView, id);
        boolean accessibilityFocused = hoveredId == id;
        node.setAccessibilityFocused(accessibilityFocused);
        node.addAction(accessibilityFocused ? AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS
                : AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        boolean focused = focusedId == id;
        if (focused) {
            node.addAction(AccessibilityNodeInfo.ACTION_CLEAR_FOCUS);
        } else if (node.isFocusable()) {
            node.addAction(AccessibilityNodeInfo.ACTION_FOCUS);
        }
        node.setFocused(focused);
        Rect bounds = new Rect();
        node.getBoundsInParent(bounds);
        if (!bounds.equals(EMPTY_BOUNDS)) {
            int[] location = new int[2];
            hostView.getLocationOnScreen(location);
            bounds.offset(location[0] - hostView.getScrollX(), location[1] - hostView.getScrollY());
            node.setBoundsInScreen(bounds);
            node.setVisibleToUser(hostView.getLocalVisibleRect(new Rect()));
        }
        return new NodeInfoCompat(node);
    }
}
