/*
 * Builds three value sources from a config, registers each one with the registry and subscribes
 * itself to all three. Each dispatch call is then passed on to the added listeners in insertion
 * order. onChanged ignores change notifications from the sources, so only dispatch reaches the
 * listeners.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class ListenerSet implements ValueObserver, Listener {

    public final ArrayList<Listener> listeners = new ArrayList<>();
    public final boolean enabled;
    public final int count;
    public final ValueSource first;
    public final ValueSource second;
    public final ValueSource third;

    public ListenerSet(Registry registry, Config config) {
        // Fails with a NullPointerException on a null config before any of its fields are read.
        config.getClass();
        this.enabled = config.enabled;
        this.count = config.count;
        Source sourceFirst = config.first.create();
        this.first = (ValueSource) sourceFirst;
        Source sourceSecond = config.second.create();
        this.second = (ValueSource) sourceSecond;
        Source sourceThird = config.third.create();
        this.third = (ValueSource) sourceThird;
        
        registry.register(sourceFirst);
        registry.register(sourceSecond);
        registry.register(sourceThird);
        
        sourceFirst.subscribe(this);
        sourceSecond.subscribe(this);
        sourceThird.subscribe(this);
    }

    @Override
    public final void onChanged(List param1, List param2) {}

    @Override
    public final void dispatch() {
        int i = 0;
        // Size is reread on each pass, so listeners added during a dispatch are called in that
        // same pass.
        while (true) {
            ArrayList<Listener> list = this.listeners;
            if (i >= list.size()) {
                return;
            }
            list.get(i).dispatch();
            i++;
        }
    }

    public final void addListener(Listener listener) {
        this.listeners.add(listener);
    }
}
