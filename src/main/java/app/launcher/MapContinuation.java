/*
 * Saved suspension state for AppSyncRepository.sync; resuming stores the incoming value, sets the
 * sign bit of stateBits and calls sync again with this object so it continues from its saved
 * state.
 */
package app.launcher;

import java.util.Map;

public final class MapContinuation extends ContinuationBase {
    public Map values;
    public AppSyncRepository entry;
    public Object input;
    public int stateBits;
    public Object key;
    public final AppSyncRepository host;

    public MapContinuation(AppSyncRepository appSyncRepository, Continuation2 continuation2) {
        super(continuation2);
        this.host = appSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.sync(this);
    }
}
