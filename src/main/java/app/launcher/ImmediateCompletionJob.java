/*
 * Job that always reports itself as immediate and fixes its completed flag once, at construction.
 * The flag is copied from the nearest ancestor job whose flag is set; if there is none, it stays
 * false.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ImmediateCompletionJob extends CoroutineBase {
    public final boolean completedFlag;

    public ImmediateCompletionJob(ArtLoadJob handle) {
        super(true);
        // Must run before the state is read, because it attaches the parent that the walk below
        // starts from.
        initParentJob(handle);
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CoroutineBase.stateUpdater;
        ParentHandle state = (ParentHandle) atomicReferenceFieldUpdater.get(this);
        // Only ChildHandle state carries a parent link; any other state means no ancestors, so the
        // flag ends up false.
        AbstractJob childHandle = state instanceof ChildHandle ? (ChildHandle) state : null;
        if (childHandle != null) {
            CoroutineBase it = childHandle.getParentHandle();
            // Walks up the parent chain looking for a job that has the flag set.
            while (it != null) {
                if (it.isCompletedFlag()) {
                    this.completedFlag = true;
                    return;
                }
                ParentHandle parentState = (ParentHandle) atomicReferenceFieldUpdater.get(it);
                AbstractJob parentHandle = parentState instanceof ChildHandle ? (ChildHandle) parentState : null;
                // The walk stops at the first ancestor whose state holds no parent link.
                if (parentHandle == null) {
                    break;
                }
                it = parentHandle.getParentHandle();
            }
        }
        // Reached when no ancestor had the flag set; each path assigns the final field exactly
        // once.
        this.completedFlag = false;
    }

    @Override
    public final boolean isImmediate() {
        return true;
    }

    @Override
    public final boolean isCompletedFlag() {
        return this.completedFlag;
    }
}
