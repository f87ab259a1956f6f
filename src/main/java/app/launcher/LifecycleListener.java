package app.launcher;

/**
 * An activity that the app registry (SyncScope) keeps among its observers while it is resumed:
 * ActivityHost registers itself in onResume and leaves in onPause; the registry checks that each
 * is ready (isReady) before it sends it home on a screen switch.
 */
public interface LifecycleListener {
    boolean isReady();
}
