package app.launcher;

/**
 * A collector's slot in a flow that hands out slots to its collectors (kotlinx.coroutines' shared-flow
 * slot): {@link #tryAdd} takes the slot for a new collector of {@code owner}, {@link #takeAll} frees it
 * and answers the continuations to resume.
 */
public abstract class StateBase {
    /** Takes this free slot for a collector of {@code owner}; false when it is already taken. */
    public abstract boolean tryAdd(SlotOwner owner);

    /** Frees this slot; answers the suspended collectors that must now be resumed. */
    public abstract Continuation2[] takeAll(SlotOwner owner);
}
