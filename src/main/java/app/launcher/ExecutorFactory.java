package app.launcher;

import kotlinx.coroutines.channels.BufferOverflow;

/** Makes shared flows, as MutableSharedFlow(...) with its defaults: each bit of mask set means that argument was left out. */
public abstract class ExecutorFactory {

    /** mask 1: no replay; 2: no extra buffer; 4: suspend on overflow. */
    public static ActivityRouter create(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((mask & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return new ActivityRouter(replay, extraBufferCapacity, onBufferOverflow);
    }
}
