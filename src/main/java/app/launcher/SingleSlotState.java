/*
 * Single-slot state that can be claimed once until cleared: tryAdd marks the _state field with a
 * sentinel when it is empty, and takeAll clears it and hands back no continuations.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SingleSlotState extends StateBase {
    /**
     * The updater finds the field by the name "_state", so renaming that volatile field breaks
     * class initialization.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(
                    SingleSlotState.class,
                    Object.class,
                    "_state"
            );
    private volatile Object _state;

    @Override
    public boolean tryAdd(SlotOwner data) {
        RequestData requestData = (RequestData) data;
        if (stateUpdater.get(this) != null) {
            return false;
        }
        // The sentinel marks the slot as taken, so later tryAdd calls return false until takeAll
        // resets it.
        stateUpdater.set(this, SlotMarkers.SENTINEL);
        return true;
    }

    @Override
    public Continuation2[] takeAll(SlotOwner data) {
        RequestData requestData = (RequestData) data;
        stateUpdater.set(this, null);
        return BitmapUtils.EMPTY_ARRAY;
    }
}
