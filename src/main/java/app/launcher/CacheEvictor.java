package app.launcher;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class CacheEvictor {
    public final KoinScope registry = new KoinScope();
    public final boolean enabled;

    public CacheEvictor() {
        this.enabled = true;
    }

    public final void evictAll() {
        ActivityLauncher2 launcher = this.registry.launcher;
        launcher.setBusy(1);
        long t0 = System.nanoTime();

        ObjectMap map = this.registry.map;
        Collection<Binding2> values = ((HashMap) map.store).values();

        if (!values.isEmpty()) {
            KoinScope owner = (KoinScope) map.owner;
            ObjectMap merged = new ObjectMap(owner.launcher, owner.root.bindings, null);
            Iterator it = values.iterator();

            while (it.hasNext()) {
                ((Binding2) it.next()).release(merged);
            }
        }

        ((HashMap) map.store).clear();

        // elapsed time in milliseconds; computed but not used
        Double d = (double) (System.nanoTime() - t0);
        Double res = (double) d / (double) 1000000;
        res.doubleValue();

        launcher.setBusy(1);
    }
}
