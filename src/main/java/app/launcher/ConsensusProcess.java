/*
 * Settles one shared value per object: decide asks prepare for a candidate only while _consensus
 * still holds NO_DECISION, and the first caller to swap its candidate in through the field updater
 * wins. Every call then passes its argument and the settled value to complete and returns that
 * value.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusProcess extends OperationDescriptor {
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusProcess.class, Object.class, "_consensus");
    private volatile Object _consensus = AtomicMarkers.NO_DECISION;

    public abstract void complete(Object obj, Object obj2);

    public abstract Dispatcher2 prepare(Object obj);

    @Override // app.launcher.OperationDescriptor
    public final Object decide(Object obj) {
        boolean z;
        Object obj2;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = consensusUpdater;
        Object obj3 = atomicReferenceFieldUpdater.get(this);
        Dispatcher2 dispatcher2 = AtomicMarkers.NO_DECISION;
        if (obj3 == dispatcher2) {
            Dispatcher2 prepare = prepare(obj);
            Object obj4 = atomicReferenceFieldUpdater.get(this);
            if (obj4 == dispatcher2) {
                while (true) {
                    // Retries only while the field still holds NO_DECISION; once another thread
                    // has stored a value, z is false and that stored value is used, so this
                    // caller's prepared candidate is dropped.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, dispatcher2, prepare)) {
                        z = true;
                        break;
                    } else if (atomicReferenceFieldUpdater.get(this) != dispatcher2) {
                        z = false;
                        break;
                    }
                }
                if (z) {
                    obj2 = prepare;
                } else {
                    obj2 = atomicReferenceFieldUpdater.get(this);
                }
            } else {
                obj2 = obj4;
            }
            obj3 = obj2;
        }
        complete(obj, obj3);
        return obj3;
    }
}
