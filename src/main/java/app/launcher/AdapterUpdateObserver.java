/*
 * Records inserted ranges as type-4 update ops in the RecyclerView's UpdateOpHelper and ORs 4 into
 * its existingUpdateTypes mask. Only the op that makes the pending list non-empty leads to
 * requestUpdate, so later inserts join the same pass. requestUpdate either posts through
 * ViewSupport.postLayoutPass or marks the RecyclerView and calls requestLayout. The owner is cast
 * with no check, so its type must match kind.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Reacts to adapter range updates: kind 0 queues an update on its RecyclerView, kind 2 cancels its
 * job.
 */
public final class AdapterUpdateObserver extends AdapterDataObserverBase {
    /**
     * Chooses the branch in onItemRangeInserted; kind 1 and any value other than 0 or 2 do
     * nothing.
     */
    public final int kind;
    public final Object owner;

    public AdapterUpdateObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount, Object payload) {
        switch (kind) {
            case 0:
                {
                    RecyclerView recyclerView = (RecyclerView) owner;
                    recyclerView.chI9SHrWcPd2bIG(null);
                    UpdateOpHelper helper = recyclerView.pBd1qrFHTHwU;
                    boolean triggerUpdate = true;
                    // With an itemCount of zero or less, no op is queued and no update is
                    // requested.
                    if (itemCount < 1) {
                        helper.getClass();
                        triggerUpdate = false;
                    } else {
                        ArrayList pending = helper.pendingUpdates;
                        pending.add(helper.obtainUpdateOp(payload, 4, positionStart, itemCount));
                        helper.existingUpdateTypes |= 4;
                        // If the pending list was already non-empty, an earlier op has already
                        // asked for an update. For example, two inserts before a layout give sizes
                        // 1 and then 2, so only the first one calls requestUpdate.
                        if (pending.size() != 1) {
                            triggerUpdate = false;
                        }
                    }
                    if (triggerUpdate) {
                        requestUpdate();
                    }
                    break;
                }
            case 1:
                break;
            case 2:
                switch (kind) {
                    case 0:
                        break;
                    default:
                        ((CancellableJob) owner).cancel();
                        break;
                }
                ((CancellableJob) owner).cancel();
                break;
            default:
                break;
        }
    }

    /**
     * The post path is taken only when the static RecyclerView flag and both instance flags are
     * all true. Otherwise the instance flag is set before requestLayout, so the next layout can
     * see the pending ops.
     */
    public final void requestUpdate() {
        boolean deferLayout = RecyclerView.A3oHrbkytta6QF4lt0t;
        Object callback = owner;
        if (deferLayout) {
            RecyclerView rv = (RecyclerView) callback;
            if (rv.ydEe04EmsB7I7MAiDO93qC9mZvXr && rv.gL4GkjeRkJDG) {
                ItemAnimatorInfo animateInfo = rv.oBTnhGjsPmdh9UE7V2HfDyp3;
                WeakHashMap viewStates = ViewStates.CACHE;
                ViewSupport.postLayoutPass(rv, animateInfo);
                return;
            }
        }
        RecyclerView rv = (RecyclerView) callback;
        rv.XB1zlog7JCjurWg43r9Xt2xzD38 = true;
        rv.requestLayout();
    }
}
