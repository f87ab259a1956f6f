/*
 * Base for components that keep an owner continuation and a context scope, and that on dispose
 * release a reusable result still attached to a pending intercepted task. The one-argument
 * constructor takes the scope from the owner, or null when there is no owner.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LauncherComponent extends LauncherBase {

    public final ContextElement scope;

    public transient Continuation2 pendingOwner;

    public LauncherComponent(Continuation2 owner) {
        this(owner, owner != null ? owner.getScope() : null);
    }

    public LauncherComponent(Continuation2 owner, ContextElement scope) {
        super(owner);
        this.scope = scope;
    }

    @Override
    public void dispose() {
        Continuation2 pending = pendingOwner;
        // Nothing is released when no task is pending or when pendingOwner is this object itself.
        if (pending != null && pending != this) {
            ContextElement context = getScope();
            int dispatcherKey = TaskDispatcher.KEY;
            TaskDispatcher dispatcher = (TaskDispatcher) context.get(ActivityLauncher2.KEY);
            InterceptedTask task = (InterceptedTask) pending;
            AtomicReferenceFieldUpdater updater;
            // spin while the reusable slot is still claimed
            do {
                updater = InterceptedTask.REUSABLE_UPDATER;
            } while (updater.get(task) == ReuseMarkers.CLAIMED);
            Object state = updater.get(task);
            DeferredResult result = state instanceof DeferredResult ? (DeferredResult) state : null;
            if (result != null) {
                result.dispose();
            }
        }
        // Set whether or not a result was released, so a second dispose call finds CompletedTask
        // rather than the earlier task.
        pendingOwner = CompletedTask.INSTANCE;
    }

    @Override
    public ContextElement getScope() {
        return this.scope;
    }

}
