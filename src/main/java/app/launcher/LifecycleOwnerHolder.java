package app.launcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A lifecycle of its own for a screen that isn't an activity or fragment: its owner moves it
 * through the states as the screen is shown and left.
 */
public final class LifecycleOwnerHolder implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }

    /** Moves the lifecycle to {@code state}. */
    public final void moveTo(Lifecycle.State state) {
        this.registry.setCurrentState(state);
    }

    public final void handleEvent(Lifecycle.Event event) {
        this.registry.handleLifecycleEvent(event);
    }
}
