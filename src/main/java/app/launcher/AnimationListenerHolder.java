package app.launcher;

import java.util.ArrayList;

/**
 * An animated object whose listeners (ListenerEvent) hear when its animation starts and ends
 * (AnimatorCallbacks kind 2 calls them, in the order they were added).
 */
public final class AnimationListenerHolder {
    public final ArrayList<ListenerEvent> listeners = new ArrayList<>();

    public final void addListener(ListenerEvent listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(ListenerEvent listener) {
        this.listeners.remove(listener);
    }
}
