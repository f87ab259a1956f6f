/*
 * Continuation for StickerPackLoader.requestSticker. invokeSuspend records the incoming result and
 * sets the top bit of label while keeping its lower bits. It then calls requestSticker again,
 * passing null and this object, which keeps the collector and state fields between calls.
 */
package app.launcher;

public final class SuspendLambdaContinuation extends ContinuationBase {
    public Object result;
    public Collector collector;
    public CacheState state;
    public int label;
    public final StickerPackLoader owner;

    public SuspendLambdaContinuation(StickerPackLoader stickerPackLoader, Continuation2 continuation) {
        super(continuation);
        this.owner = stickerPackLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestSticker(null, this);
    }
}
