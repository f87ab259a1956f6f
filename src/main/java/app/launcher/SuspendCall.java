/*
 * Continuation for StickerPackLoader.resolveStickerInfo: on resume it stores the result, sets the
 * top bit of label and calls resolveStickerInfo again with null and this continuation.
 */
package app.launcher;

public final class SuspendCall extends ContinuationBase {
    public ResultHandler state;
    public int label;
    public Object result;
    public final StickerPackLoader owner;

    public SuspendCall(StickerPackLoader loader, Continuation2 completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.resolveStickerInfo(null, this);
    }
}
