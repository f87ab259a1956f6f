/*
 * Continuation state for BitmapDecoder.decode: resuming stores the result, sets the sign bit in
 * flags and re-enters decode with a null first argument and this holder.
 */
package app.launcher;

public final class SuspendResultHolderAlt extends ContinuationBase {
    public Object result;
    public int flags;
    public final BitmapDecoder owner;
    public BitmapDecoder callback;
    public ItemList items;

    public SuspendResultHolderAlt(BitmapDecoder bitmapDecoder, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bitmapDecoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the sign bit and leaves the lower flag bits unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.decode(null, this);
    }
}
