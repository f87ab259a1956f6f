package app.launcher;

/** One step on an asset-pack session store, run while the store is locked; returns its result or null. */
public interface SessionTask {
    Object call();
}
