/*
 * State slot for an ActivityRouter monitor. advance records the router's current timestamp once
 * and lowers its minimum if needed, and drain frees the slot and returns the continuations waiting
 * at the recorded offset.
 */
package app.launcher;

public final class MinTimestampTracker extends StateBase {
    /**
     * -1 marks the slot free; advance returns false until drain resets it.
     */
    public long lastOffset = -1;
    public DeferredResult source;

    @Override
    public final boolean advance(OffsetState monitor) {
        ActivityRouter routerState = (ActivityRouter) monitor;
        if(this.lastOffset >= 0L) {
            return false;
        } else {
            long offset = routerState.timestamp;
            if(offset < routerState.minTimestamp) {
                routerState.minTimestamp = offset;
            }
            this.lastOffset = offset;
            return true;
        }
    }

    @Override
    public final Continuation2[] drain(OffsetState monitor) {
        ActivityRouter routerState = (ActivityRouter) monitor;
        long offset = this.lastOffset;
        this.lastOffset = -1;
        this.source = null;
        return routerState.takeWaiting(offset);
    }
}
