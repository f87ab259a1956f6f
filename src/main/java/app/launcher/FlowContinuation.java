/*
 * Holds the suspension state of a font-picking coroutine on a FontImporter; when resumed it stores
 * the result and calls pickFontFile again with itself, so that method can continue where it
 * stopped.
 */
package app.launcher;

public final class FlowContinuation extends ContinuationBase {

    public final FontImporter owner;

    public int flags;
    public Object result;
    public FontImporter flow;

    public FlowContinuation(FontImporter loadDefaultFont, Continuation2 continuation) {
        super(continuation);
        owner = loadDefaultFont;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this continuation as being resumed
        this.flags |= Integer.MIN_VALUE;
        return owner.pickFontFile(this);
    }
}
